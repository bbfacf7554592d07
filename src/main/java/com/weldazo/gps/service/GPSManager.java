package com.weldazo.gps.service;

import com.weldazo.gps.model.GPSDataModel;
import com.weldazo.toolbar.ui.ToolbarZoneUI;

import terminal.UserTerminal;

/**
 * The terminal's GPS state, its pointing and its registration with the network.
 */
public class GPSManager {

	private static GPSManager manager = null;

	private GPSManager() {
	}

	public static GPSManager getManager() {
		if (manager == null) {
			manager = new GPSManager();
		}
		return manager;
	}

	/**
	 * Returns null while the terminal reports no GPS type.
	 */
	public GPSDataModel.GpsType getGpsType() {
		String strType = UserTerminal.getGpsType();
		// valueOf is case sensitive and throws IllegalArgumentException for a string that names no
		// GpsType constant.
		return strType == null ? null : GPSDataModel.GpsType.valueOf(strType);
	}

	public boolean isRegistered() {
		return UserTerminal.isRegistered();
	}

	/**
	 * Ends the terminal's pointing, which registers it with the network, then turns the first
	 * toolbar slot into the data-connect button.
	 */
	public void endExitPointing() {
		// Registration is requested before the toolbar slot changes.
		UserTerminal.register();
		ToolbarZoneUI.getToolbarZoneUI().showConnectDataButton(true);
	}
}
