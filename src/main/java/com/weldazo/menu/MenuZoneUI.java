/*
 * Builds a menu bar with one terminal menu, which holds a register item driven by the shared
 * register action. Each item is also recorded in a static map under its displayed label.
 */
package com.weldazo.menu;

import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.toolbar.action.RegisterAction;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The launch pad's menu bar.
 */
public class MenuZoneUI {

	/**
	 * Each menu item, by its label.
	 */
	public static Map<String, JMenuItem> menus = new HashMap<String, JMenuItem>();
	private static MenuZoneUI menuZoneUI = null;

	private MenuZoneUI() {
	}

	public static MenuZoneUI getMenuZoneUI() {
		if (menuZoneUI == null) {
			menuZoneUI = new MenuZoneUI();
		}
		return menuZoneUI;
	}

	public JMenuBar createMenuBar() {
		LaunchPadUI launchPadUI = LaunchPadUI.getLaunchPadUI();
		JMenu terminalMenu = new JMenu(launchPadUI.getLabelForLaunchpad("menuterminal"));
		JMenuItem registerItem = new JMenuItem(RegisterAction.getRegisterAction());
		registerItem.setText(launchPadUI.getLabelForLaunchpad("menuregister"));
		terminalMenu.add(registerItem);
		// The key is the label after setText, so lookups need the resolved text, not the resource
		// key. A second createMenuBar call replaces the entry with the new item.
		menus.put(registerItem.getText(), registerItem);

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(terminalMenu);
		return menuBar;
	}
}
