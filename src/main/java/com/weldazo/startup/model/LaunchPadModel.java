/*
 * Lazily created singleton that answers whether the launch pad is connected to the user terminal
 * by asking the terminal class directly.
 */
package com.weldazo.startup.model;

import terminal.UserTerminal;

/**
 * The launch pad's view of the user terminal.
 */
public class LaunchPadModel {

	private static LaunchPadModel launchPadModel = null;

	private LaunchPadModel() {
	}

	public static LaunchPadModel getLaunchPadModel() {
		if (launchPadModel == null) {
			launchPadModel = new LaunchPadModel();
		}
		return launchPadModel;
	}

	public boolean isConnectedToUT() {
		return UserTerminal.isConnected();
	}
}
