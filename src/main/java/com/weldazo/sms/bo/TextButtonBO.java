package com.weldazo.sms.bo;

import terminal.UserTerminal;

/**
 * Business object behind the SMS toolbar button.
 */
public class TextButtonBO {

	private static TextButtonBO instance = null;

	private TextButtonBO() {
	}

	public static TextButtonBO getInstance() {
		if (instance == null) {
			instance = new TextButtonBO();
		}
		return instance;
	}

	/** Whether the terminal supports text messages. */
	public boolean isSupported() {
		// Asks the terminal about "sms" on each call; nothing is cached here.
		return UserTerminal.isSupported("sms");
	}
}
