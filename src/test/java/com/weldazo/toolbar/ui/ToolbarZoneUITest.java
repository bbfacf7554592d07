/*
 * Drives the toolbar end to end: the launch pad window at start, which buttons start available,
 * enabling by terminal features, and each action's state reaching its button and menu item. It
 * also covers the first slot turning from register to connect by registration, open data
 * connection and the session's default profile. Each test starts from cleared terminal settings
 * and a session file in a fresh temporary folder. Helpers flatten the button tree, read icon
 * states and open private fields by reflection.
 */
package com.weldazo.toolbar.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weldazo.cnm.ui.PopupListener;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.menu.MenuZoneUI;
import com.weldazo.security.service.SecurityManager;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.toolbar.action.RegisterAction;
import com.weldazo.toolbar.action.ShowCallLogUIAction;
import com.weldazo.toolbar.action.ShowContactsUIAction;
import com.weldazo.toolbar.action.ShowDataConnectionUIAction;
import com.weldazo.toolbar.action.ShowDataTabUIAction;
import com.weldazo.toolbar.action.ShowSMSUIAction;
import com.weldazo.toolbar.action.ShowSupportUIAction;
import com.weldazo.toolbar.action.ShowToolsUIAction;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the toolbar does, through ToolbarZoneUI, its actions and buttons as the launch pad joins them.
 * Runs under Xvfb; the terminal's state is set through its ut.* system properties.
 */
class ToolbarZoneUITest {

	/**
	 * Expected button texts in toolbar order; indexes into this array and into button lists line
	 * up.
	 */
	static final String[] LABELS = { "Register", "Data", "SMS", "Contacts", "Call log", "Tools", "Support" };
	static final String ICONS = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/";
	/**
	 * The toolbar is a shared singleton, so each test rebuilds its panel rather than relying on a
	 * fresh one.
	 */
	final ToolbarZoneUI zone = ToolbarZoneUI.getToolbarZoneUI();

	@TempDir
	Path tmp;

	@BeforeEach
	void resetTerminal() {
		// Clears every terminal setting back to its default. The expectations below rely on the
		// defaults reading as connected with a fixed GPS.
		for (String p : new String[] { "ut.connected", "ut.gps", "ut.registered", "ut.dataconnection", "ut.features" }) {
			System.clearProperty(p);
		}
		// Points the session file into this test's temporary folder, then resets the default
		// connection to 1. The session object is read once and cached by the singleton, so it
		// carries over between tests.
		System.setProperty("launchpad.session", tmp.resolve("session.properties").toString());
		SecurityManager.getSecurityManager().getSessionInfo().setDefaultConnID(1);
	}

	/**
	 * Depth-first walk collecting buttons in the order their containers hold them, descending into
	 * nested panels.
	 */
	static List<JButton> buttons(Container c) {
		List<JButton> list = new ArrayList<JButton>();
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JButton) {
				list.add((JButton) child);
			} else if (child instanceof Container) {
				list.addAll(buttons((Container) child));
			}
		}
		return list;
	}

	/**
	 * Support buttons are a separate type, so each kind is cast to its own class to read the icon
	 * state.
	 */
	static String state(JButton b) {
		return b instanceof SupportToolbarButton ? ((SupportToolbarButton) b).getIconState()
				: ((ToolbarButton) b).getIconState();
	}

	/**
	 * Reads a field declared on the object's own class; getDeclaredField does not find fields
	 * inherited from a superclass.
	 */
	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static JFrame start() throws Exception {
		// main only queues the window's creation on the event thread. The empty invokeAndWait
		// returns after that task has run, and the window is then found by its title.
		LaunchPadUI.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> { });
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && "Launch Pad".equals(f.getTitle())) {
				return (JFrame) f;
			}
		}
		throw new AssertionError("no launch pad window");
	}

	@Test
	void startShowsMenuAndToolbarWithButtonsOnWhenConnected() throws Exception {
		JFrame frame = start();
		try {
			// The first item of the first menu is the register item, enabled because the default
			// terminal state allows registering.
			JMenuItem item = frame.getJMenuBar().getMenu(0).getItem(0);
			assertEquals("Register with network", item.getText());
			assertTrue(item.isEnabled());
			List<JButton> buttons = buttons(frame.getContentPane());
			assertEquals(Arrays.asList(LABELS), buttons.stream().map(JButton::getText).toList());
			assertEquals("Send and read text messages", buttons.get(2).getToolTipText());
			for (JButton b : buttons) {
				assertTrue(b.isEnabled(), b.getText());
			}
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void registerStartsAvailableOnlyWhenConnectedWithFixedGps() {
		List<JButton> buttons = buttons(zone.createToolbarPanel());
		// Index 0 is register and index 5 is tools: both start available while the other feature
		// buttons wait for enableButtons.
		assertEquals("available", state(buttons.get(0)));
		assertTrue(buttons.get(0).isEnabled());
		assertEquals("available", state(buttons.get(5)));
		for (int i : new int[] { 1, 2, 3, 4, 6 }) {
			assertEquals("unavailable", state(buttons.get(i)), LABELS[i]);
			assertFalse(buttons.get(i).isEnabled(), LABELS[i]);
		}
		// Each setting alone is expected to make register unavailable: GPS still acquiring, an
		// empty GPS value, or terminal not connected.
		String[][] off = { { "ut.gps", "ACQUIRING" }, { "ut.gps", "" }, { "ut.connected", "false" } };
		for (String[] setting : off) {
			// Called by hand so each setting is tried alone, without the previous one still set.
			resetTerminal();
			System.setProperty(setting[0], setting[1]);
			JButton register = buttons(zone.createToolbarPanel()).get(0);
			assertEquals("unavailable", state(register), setting[1]);
			assertFalse(register.isEnabled(), setting[1]);
		}
	}

	@Test
	void enableButtonsFollowsTerminalSupportAndKeepsToolsOn() {
		// Only sms is listed, so contacts at index 3 is expected off while every other button
		// comes on.
		System.setProperty("ut.features", "sms");
		List<JButton> buttons = buttons(zone.createToolbarPanel());
		zone.enableButtons(true);
		for (int i = 0; i < LABELS.length; i++) {
			assertEquals(i != 3, buttons.get(i).isEnabled(), LABELS[i]);
			assertEquals(i != 3 ? "available" : "unavailable", state(buttons.get(i)), LABELS[i]);
		}
		// Turning the buttons off is expected to leave only tools, index 5, enabled and available.
		zone.enableButtons(false);
		for (int i = 0; i < LABELS.length; i++) {
			assertEquals(i == 5, buttons.get(i).isEnabled(), LABELS[i]);
		}
		assertEquals("available", state(buttons.get(5)));
	}

	@Test
	void actionSetEnabledShowsOnItsButton() {
		List<JButton> buttons = buttons(zone.createToolbarPanel());
		// Actions are listed in the order of buttons 1 to 6, so actions[i] drives buttons.get(i +
		// 1).
		AbstractAction[] actions = { ShowDataTabUIAction.getDataTabUIAction(), ShowSMSUIAction.getShowSMSUIAction(),
				ShowContactsUIAction.getShowContactsUIAction(), ShowCallLogUIAction.getShowCallLogUIAction(),
				ShowToolsUIAction.getShowToolsUIAction(), ShowSupportUIAction.getShowSupportUIAction() };
		for (int i = 0; i < actions.length; i++) {
			JButton button = buttons.get(i + 1);
			actions[i].setEnabled(true);
			assertTrue(button.isEnabled(), LABELS[i + 1]);
			assertEquals("available", state(button), LABELS[i + 1]);
			actions[i].setEnabled(false);
			assertFalse(button.isEnabled(), LABELS[i + 1]);
			// Tools, at i == 4, is expected to keep its available image even with its action
			// disabled.
			assertEquals(i == 4 ? "available" : "unavailable", state(button), LABELS[i + 1]);
		}
		// The data panel puts the connect action on the data button, so disabling that action must
		// show on it.
		zone.createToolbarPanelWithData();
		ShowDataConnectionUIAction.getDataConnectionUIAction().setEnabled(false);
		assertEquals("unavailable", state(zone.getDataButton()));
		assertFalse(zone.getDataButton().isEnabled());
	}

	@Test
	void registerActionEnablesOnlyWithKnownSettledGpsAndMenuFollows() {
		// Builds the menu so the register item is in MenuZoneUI.menus under its displayed label.
		MenuZoneUI.getMenuZoneUI().createMenuBar();
		JMenuItem item = MenuZoneUI.menus.get("Register with network");
		JButton register = buttons(zone.createToolbarPanel()).get(0);
		RegisterAction action = RegisterAction.getRegisterAction();
		String[][] refused = { { "ut.gps", "ACQUIRING" }, { "ut.gps", "" }, { "ut.connected", "false" } };
		for (String[] setting : refused) {
			resetTerminal();
			// Disabling first confirms the action's state reaches both the menu item and the
			// toolbar button.
			action.setEnabled(false);
			assertFalse(item.isEnabled());
			assertEquals("unavailable", state(register));
			System.setProperty(setting[0], setting[1]);
			// With the setting in place, a request to enable is expected to be refused, leaving
			// the action and its item disabled.
			action.setEnabled(true);
			assertFalse(action.isEnabled(), setting[1]);
			assertFalse(item.isEnabled(), setting[1]);
		}
		// With the defaults restored, enabling succeeds and the button returns to available.
		resetTerminal();
		action.setEnabled(true);
		assertTrue(action.isEnabled());
		assertTrue(item.isEnabled());
		assertEquals("available", state(register));
	}

	@Test
	void registerClickRegistersAndTurnsTheSlotIntoConnect() throws Exception {
		JFrame frame = start();
		try {
			JButton register = buttons(frame.getContentPane()).get(0);
			// Clicks on the event thread, as a real click would. Registering is expected to mark
			// the terminal registered and turn the same button object into connect.
			SwingUtilities.invokeAndWait(register::doClick);
			assertEquals("true", System.getProperty("ut.registered"));
			assertSame(register, zone.getDataButton());
			assertEquals("Connect", register.getText());
			assertEquals("Data connections", register.getToolTipText());
			assertEquals("connect", register.getActionCommand());
			assertSame(ShowDataConnectionUIAction.getDataConnectionUIAction(), register.getAction());
			JMenuItem item = MenuZoneUI.menus.get("Register with network");
			// After registering, clicking the register menu item is expected to leave it disabled.
			SwingUtilities.invokeAndWait(item::doClick);
			assertFalse(item.isEnabled());
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void connectIconsFollowTheSessionsDefaultProfile() throws Exception {
		System.setProperty("ut.registered", "true");
		// Each pair is a default connection ID and the icon name its profile is expected to give
		// the connect button.
		String[][] cases = { { "1", "Standard" }, { "3", "HDR" }, { "2", "64kbps" } };
		for (String[] c : cases) {
			zone.createToolbarPanel();
			SecurityManager.getSecurityManager().getSessionInfo().setDefaultConnID(Integer.parseInt(c[0]));
			zone.showConnectDataButton(true);
			assertEquals(ICONS + c[1] + "_avail.gif", field(zone.getDataButton(), "m_strAvailIcon"));
			assertEquals(ICONS + c[1] + "_unavail.gif", field(zone.getDataButton(), "m_strUnavailIcon"));
		}

		zone.createToolbarPanel();
		// ID 9 has no profile. The button is expected to fall back to profile 1's Standard icons,
		// reset the pop-up's default to 1 and write defaultConnID=1 to the session file.
		SecurityManager.getSecurityManager().getSessionInfo().setDefaultConnID(9);
		PopupListener.m_defaultConnectionId = 9;
		zone.showConnectDataButton(true);
		assertEquals(ICONS + "Standard_avail.gif", field(zone.getDataButton(), "m_strAvailIcon"));
		assertEquals(1, PopupListener.m_defaultConnectionId);
		assertTrue(Files.readString(tmp.resolve("session.properties")).contains("defaultConnID=1"));
	}

	@Test
	void failedSessionSaveShowsMessage() throws Exception {
		System.setProperty("ut.registered", "true");
		zone.createToolbarPanel();
		SecurityManager.getSecurityManager().getSessionInfo().setDefaultConnID(9);
		// The session path lies below a regular file, so the file cannot be created and saving
		// fails.
		System.setProperty("launchpad.session", Files.createFile(tmp.resolve("plain")).resolve("s").toString());
		// Queued on the event thread because the failure opens a modal dialog that would block
		// this thread. The loop polls up to 100 times, 100 ms apart, for about 10 seconds in all.
		SwingUtilities.invokeLater(() -> zone.showConnectDataButton(true));
		JDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = (JDialog) w;
				}
			}
		}
		assertNotNull(dialog, "no message dialog");
		// The option pane is the dialog's first content component, and its message is the text
		// looked up for the failure.
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("The session could not be saved.", pane.getMessage());
		SwingUtilities.invokeAndWait(dialog::dispose);
		// Lets the rest of the queued call finish after the dialog closes. The button is still
		// expected to read Connect, and the cached session's ID to be back at 1.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("Connect", zone.getDataButton().getText());
		assertEquals(1, SecurityManager.getSecurityManager().getSessionInfo().getDefaultConnID());
	}

	@Test
	void connectNeedsRegistrationAndNoOpenDataConnection() {
		// Either not being registered or already having an open data connection is expected to
		// keep the slot as the register button.
		String[][] cases = { { "ut.registered", "false" }, { "ut.dataconnection", "true" } };
		for (String[] c : cases) {
			resetTerminal();
			// Registered is set first, so each case changes one condition: the first pair
			// overrides it, the second adds an open connection.
			System.setProperty("ut.registered", "true");
			System.setProperty(c[0], c[1]);
			zone.createToolbarPanel();
			zone.showConnectDataButton(true);
			assertEquals("Register", zone.getDataButton().getText(), c[0]);
			assertSame(RegisterAction.getRegisterAction(), zone.getDataButton().getAction(), c[0]);
		}
	}

	@Test
	void showRegisterButtonRestoresRegisterAndDataPanelHoldsConnect() throws Exception {
		JPanel panel = zone.createToolbarPanelWithData();
		// The data panel is expected to be 80 pixels wide and at most 80 high.
		assertEquals(80, panel.getPreferredSize().width);
		assertEquals(80, panel.getMaximumSize().height);
		JButton connect = zone.getDataButton();
		assertEquals("Connect", connect.getText());
		assertEquals("connect", connect.getActionCommand());
		assertSame(ShowDataConnectionUIAction.getDataConnectionUIAction(), connect.getAction());

		// Turns the same button object back into register: text, command, action, enabled state
		// and icons all change in place.
		zone.showRegisterButton(true);
		assertEquals("Register", connect.getText());
		assertEquals("register", connect.getActionCommand());
		assertSame(RegisterAction.getRegisterAction(), connect.getAction());
		assertTrue(connect.isEnabled());
		assertEquals("com/weldazo/startup/resource/images/Reg_unsel.gif", field(connect, "m_strAvailIcon"));
		assertEquals("com/weldazo/startup/resource/images/Reg_unavail.gif", field(connect, "m_strUnavailIcon"));
	}

	@Test
	void supportLogoUsesServiceLogoArtOrFallsBack() throws Exception {
		JButton support = buttons(zone.createToolbarPanel()).get(6);
		support.setSize(85, 85);
		// A logo number with no matching image is expected to leave the default unselected support
		// icon in the unavailable slot.
		zone.setSupportLogo("SERVICELOGO99.GIF");
		assertEquals("com/weldazo/startup/resource/images/Sup_unsel.gif", ConstantClass.SUPPORT_ICON_UNAVAIL);
		// An upper-case logo name is expected to map to the mixed-case file under service_logos.
		// The button stays available and picks up the path when painted.
		zone.setSupportLogo("SERVICELOGO12.GIF");
		String logo = "com/weldazo/startup/resource/images/service_logos/ServiceLogo12.gif";
		assertEquals(logo, ConstantClass.SUPPORT_ICON_UNAVAIL);
		assertEquals("available", state(support));
		support.paint(new BufferedImage(85, 85, BufferedImage.TYPE_INT_ARGB).getGraphics());
		assertEquals(logo, field(support, "m_strUnavailIcon"));

		String missing = "com/weldazo/startup/resource/images/service_logos/ServiceLogo77.gif";
		((SupportToolbarButton) support).setIconsPath("none.gif", "none.gif", "none.gif", "none.gif", missing);
		support.paint(new BufferedImage(85, 85, BufferedImage.TYPE_INT_ARGB).getGraphics());
		assertEquals(missing, field(support, "m_strUnavailIcon"));
	}

	@Test
	void unreadMessageCountPutsPlainSmsLabelBack() {
		JButton sms = buttons(zone.createToolbarPanel()).get(2);
		sms.setText("SMS (3)");
		// Given a count of 3, the label is expected to go back to plain SMS.
		zone.updateUnreadMessageCount(3);
		assertEquals("SMS", sms.getText());
	}
}
