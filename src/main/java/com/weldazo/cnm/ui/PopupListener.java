package com.weldazo.cnm.ui;

/**
 * Listener of the connection pop-up menu; holds the default connection's ID.
 */
public class PopupListener {

	/**
	 * Starts at 1, the same default SecurityManager uses when there is no session file.
	 */
	public static int m_defaultConnectionId = 1;
}
