package com.weldazo.commonlib;

import com.weldazo.resourcemgt.ResourceManager;

import javax.swing.JOptionPane;

/**
 * Shows the launch pad's messages, each known by its id in the messages resource.
 */
public class MessageHandler {

	private static final String MESSAGES = "com/weldazo/commonlib/messages.properties";

	public static void displayMessage(String strMessageId) {
		// The messages file is read again on every call; an id with no entry is shown as its own
		// text.
		JOptionPane.showMessageDialog(null, ResourceManager.getResourceManager()
				.getProperties(MESSAGES).getProperty(strMessageId, strMessageId));
	}
}
