package terminal;

import java.util.Arrays;

/**
 * Stand-in for the satellite user terminal (the "UT"), a device this machine lacks. Its state comes
 * from system properties, read on every call, so a run (java -Dut.gps=ACQUIRING -jar ...) or a test
 * sets it:
 * ut.connected (default true), ut.gps (default FIXED; empty: no GPS type yet), ut.registered
 * (default false), ut.dataconnection (default false), ut.features (default "sms,contacts").
 */
public final class UserTerminal {

	private UserTerminal() {
	}

	public static boolean isConnected() {
		return Boolean.parseBoolean(System.getProperty("ut.connected", "true"));
	}

	/** The GPS type's name, or null while the terminal reports none. */
	public static String getGpsType() {
		String strType = System.getProperty("ut.gps", "FIXED");
		return strType.isEmpty() ? null : strType;
	}

	public static boolean isRegistered() {
		return Boolean.getBoolean("ut.registered");
	}

	/** Registers the terminal with the network. */
	public static void register() {
		System.setProperty("ut.registered", "true");
	}

	public static boolean isDataConnectionOpened() {
		return Boolean.getBoolean("ut.dataconnection");
	}

	public static boolean isSupported(String strFeature) {
		return Arrays.asList(System.getProperty("ut.features", "sms,contacts").split(","))
				.contains(strFeature);
	}
}
