package com.weldazo.cnm.ui;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.userprofiles.bo.ConnectionInfo;

import java.util.Properties;

/**
 * The connection launch tab.
 */
public class LaunchTab {

	/** The profile of the given connection ID. */
	public static ConnectionInfo getUIInfo(int id) {
		Properties profiles = CNMServiceManager.getCNMServiceManagerInstance().getConnectionProfiles();
		// Keys are built from the ID, so ID 2 reads "2.qos", "2.rate" and "2.type"; an absent key
		// passes null.
		return new ConnectionInfo(profiles.getProperty(id + ".qos"),
				profiles.getProperty(id + ".rate"), profiles.getProperty(id + ".type"));
	}
}
