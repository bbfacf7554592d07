package com.weldazo.commonlib;

import java.awt.Font;

/**
 * Values shared across the launch pad. The support icon paths are not final: the toolbar points
 * them at a service logo or back at the default support icons at run time.
 */
public class ConstantClass {

	/**
	 * Bold 11-point sans-serif, applied by both toolbar button classes.
	 */
	public static final Font T3FONT = new Font(Font.SANS_SERIF, Font.BOLD, 11);

	/**
	 * ToolbarButton.updateButton assigns these five fields, so every reader sees whatever value
	 * was written last.
	 */
	public static String SUPPORT_ICON_UNAVAIL = "com/weldazo/startup/resource/images/Sup_unavail.gif";
	public static String SUPPORT_UNSEL_ICON = "com/weldazo/startup/resource/images/Sup_unsel.gif";
	public static String SUPPORT_ROLL_ICON = "com/weldazo/startup/resource/images/Sup_roll.gif";
	public static String SUPPORT_ACTIVE_ICON = "com/weldazo/startup/resource/images/Sup_active.gif";
	public static String SUPPORT_ACTIVE_ROLL_ICON = "com/weldazo/startup/resource/images/Sup_active_roll.gif";
}
