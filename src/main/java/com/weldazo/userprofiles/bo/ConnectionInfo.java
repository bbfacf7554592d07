/*
 * Immutable holder of one connection profile's three string values. The constructor stores
 * whatever it is given, so a value is null when the profile has no entry for that key.
 */
package com.weldazo.userprofiles.bo;

/**
 * One connection profile: its QoS, desired rate and connection type.
 */
public class ConnectionInfo {

	private final String m_strConnectionQOS;
	private final String m_strDesiredRate;
	private final String m_strConnectionType;

	public ConnectionInfo(String strConnectionQOS, String strDesiredRate, String strConnectionType) {
		m_strConnectionQOS = strConnectionQOS;
		m_strDesiredRate = strDesiredRate;
		m_strConnectionType = strConnectionType;
	}

	public String getConnectionQOS() {
		return m_strConnectionQOS;
	}

	public String getDesiredRate() {
		return m_strDesiredRate;
	}

	public String getConnectionType() {
		return m_strConnectionType;
	}
}
