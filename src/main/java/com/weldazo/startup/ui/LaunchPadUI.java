package com.weldazo.startup.ui;

import com.weldazo.menu.MenuZoneUI;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.startup.service.StartupManager;
import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The launch pad's main window, its labels and the program's start.
 */
public class LaunchPadUI {

	private static final String LABELS = "com/weldazo/startup/resource/launchpad.properties";
	private static LaunchPadUI launchPadUI = null;
	private final Properties m_labels;

	private LaunchPadUI() {
		m_labels = ResourceManager.getResourceManager().getProperties(LABELS);
	}

	public static LaunchPadUI getLaunchPadUI() {
		if (launchPadUI == null) {
			launchPadUI = new LaunchPadUI();
		}
		return launchPadUI;
	}

	public String getLabelForLaunchpad(String strKey) {
		// Returns null for a key missing from launchpad.properties.
		return m_labels.getProperty(strKey);
	}

	/**
	 * Shows the window with the menu bar and the toolbar. The toolbar's buttons start off and are
	 * turned on once the terminal is connected.
	 */
	public static void main(String[] args) {
		// Built on the event dispatch thread, which also keeps the unsynchronized singletons on
		// one thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame(getLaunchPadUI().getLabelForLaunchpad("launchpadtitle"));
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setJMenuBar(MenuZoneUI.getMenuZoneUI().createMenuBar());
				ToolbarZoneUI toolbarZoneUI = ToolbarZoneUI.getToolbarZoneUI();
				frame.getContentPane().add(toolbarZoneUI.createToolbarPanel(), BorderLayout.NORTH);
				// Checked once at start; a terminal that connects later is not picked up here.
				if (StartupManager.getStartupManager().isConnectedToUT()) {
					toolbarZoneUI.enableButtons(true);
				}
				// pack sizes the frame first, so setLocationRelativeTo(null) centres it at its
				// final size.
				frame.pack();
				frame.setLocationRelativeTo(null);
				frame.setVisible(true);
			}
		});
	}
}
