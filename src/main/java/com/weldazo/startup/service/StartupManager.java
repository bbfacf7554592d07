/*
 * Lazily created singleton whose connection check delegates to the launch pad model, so start-up
 * code asks this service rather than the model.
 */
package com.weldazo.startup.service;

import com.weldazo.startup.model.LaunchPadModel;

/**
 * Start-up services of the launch pad.
 */
public class StartupManager {

	private static StartupManager startupManager = null;

	private StartupManager() {
	}

	public static StartupManager getStartupManager() {
		if (startupManager == null) {
			startupManager = new StartupManager();
		}
		return startupManager;
	}

	public boolean isConnectedToUT() {
		return LaunchPadModel.getLaunchPadModel().isConnectedToUT();
	}
}
