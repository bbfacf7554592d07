package com.weldazo.contacts.bo;

import terminal.UserTerminal;

/**
 * Business object behind the contacts toolbar button.
 */
public class ContactsButtonBO {

	private static ContactsButtonBO instance = null;

	private ContactsButtonBO() {
	}

	/**
	 * Lazy and unsynchronized, so it is meant to be called from one thread.
	 */
	public static ContactsButtonBO getInstance() {
		if (instance == null) {
			instance = new ContactsButtonBO();
		}
		return instance;
	}

	/** Whether the terminal supports contacts. */
	public boolean isSupported() {
		// Asks the terminal about "contacts" on each call.
		return UserTerminal.isSupported("contacts");
	}
}
