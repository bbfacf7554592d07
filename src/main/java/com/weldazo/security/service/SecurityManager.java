package com.weldazo.security.service;

import com.weldazo.security.bo.SessionInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Keeps the user's session. The session file is the one named by the system property
 * "launchpad.session", by default ".launchpad-session.properties" in the user's home.
 */
public class SecurityManager {

	private static final String DEFAULT_CONN_ID = "defaultConnID";
	private static SecurityManager securityManager = null;
	private SessionInfo m_sessionInfo = null;

	private SecurityManager() {
	}

	public static SecurityManager getSecurityManager() {
		if (securityManager == null) {
			securityManager = new SecurityManager();
		}
		return securityManager;
	}

	/**
	 * Reads the session from the session file on first use; the default connection is ID 1 when
	 * there is no file.
	 */
	public SessionInfo getSessionInfo() {
		// Read only once; changes to the file later in the run are not seen.
		if (m_sessionInfo == null) {
			Properties session = new Properties();
			Path file = getSessionFile();
			// A missing path or a directory leaves the properties empty, so the default "1" is
			// used.
			if (Files.isRegularFile(file)) {
				try (InputStream in = new FileInputStream(file.toFile())) {
					session.load(in);
				} catch (IOException e) {
					// A read error is only printed, and the ID comes from whatever was loaded,
					// possibly the default.
					System.out.println("SecurityManager.getSessionInfo() " + e);
				}
			}
			// A non-numeric value in the file throws NumberFormatException here.
			m_sessionInfo = new SessionInfo(Integer.parseInt(session.getProperty(DEFAULT_CONN_ID, "1")));
		}
		return m_sessionInfo;
	}

	public void saveSessionInfo() throws IOException {
		Properties session = new Properties();
		session.setProperty(DEFAULT_CONN_ID, String.valueOf(getSessionInfo().getDefaultConnID()));
		// The file is overwritten and afterwards holds only defaultConnID.
		try (OutputStream out = new FileOutputStream(getSessionFile().toFile())) {
			session.store(out, "Launch pad session");
		}
	}

	private Path getSessionFile() {
		// The system property wins; otherwise the file sits in user.home.
		return Paths.get(System.getProperty("launchpad.session",
				Paths.get(System.getProperty("user.home"), ".launchpad-session.properties").toString()));
	}
}
