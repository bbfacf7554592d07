package com.weldazo.cnm.service;

import com.weldazo.resourcemgt.ResourceManager;

import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import terminal.UserTerminal;

/**
 * Connection management: the connection profiles and the state of this program's data connection.
 */
public class CNMServiceManager {

	private static final String PROFILES = "com/weldazo/cnm/resource/connectionprofiles.properties";
	private static CNMServiceManager cnmServiceManager = null;
	/**
	 * Loaded once, when the single instance is built; every caller of getConnectionProfiles shares
	 * this same object.
	 */
	private final Properties m_profiles = ResourceManager.getResourceManager().getProperties(PROFILES);

	private CNMServiceManager() {
	}

	public static CNMServiceManager getCNMServiceManagerInstance() {
		if (cnmServiceManager == null) {
			cnmServiceManager = new CNMServiceManager();
		}
		return cnmServiceManager;
	}

	/**
	 * The connection profiles, keyed "&lt;ID&gt;.qos", "&lt;ID&gt;.rate" and "&lt;ID&gt;.type".
	 */
	public Properties getConnectionProfiles() {
		return m_profiles;
	}

	/** The IDs of the connections that have their own data icons: every shipped profile. */
	public Set<Integer> getDisplayDataIconsConnIDs() {
		Set<Integer> ids = new TreeSet<Integer>();
		for (String strKey : m_profiles.stringPropertyNames()) {
			// Each key must start with an integer followed by a '.'; "3.qos", "3.rate" and
			// "3.type" all yield 3, and the set keeps it once.
			ids.add(Integer.valueOf(strKey.substring(0, strKey.indexOf('.'))));
		}
		return ids;
	}

	public boolean isMyDataConnectionOpened() {
		return UserTerminal.isDataConnectionOpened();
	}
}
