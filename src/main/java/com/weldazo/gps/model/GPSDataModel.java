package com.weldazo.gps.model;

/**
 * GPS data of the user terminal.
 */
public class GPSDataModel {

	/**
	 * Constant names must equal the terminal's type strings, since GPSManager maps them with
	 * valueOf.
	 */
	public enum GpsType {
		ACQUIRING, FIXED
	}
}
