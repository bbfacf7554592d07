package com.weldazo.security.bo;

/**
 * The saved session: the default connection's ID.
 */
public class SessionInfo {

	/**
	 * Mutable; saveSessionInfo writes whatever value this holds at that moment.
	 */
	private int m_defaultConnID;

	public SessionInfo(int defaultConnID) {
		m_defaultConnID = defaultConnID;
	}

	public int getDefaultConnID() {
		return m_defaultConnID;
	}

	public void setDefaultConnID(int defaultConnID) {
		m_defaultConnID = defaultConnID;
	}
}
