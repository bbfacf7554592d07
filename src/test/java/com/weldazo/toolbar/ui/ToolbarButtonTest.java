/*
 * Exercises toolbar buttons directly: rollover turns a state into its "Role" variant and back, and
 * disabling the button's action forces "unavailable". updateButton with missing images falls back
 * to the default support icons, and the shared click listener moves "active" between buttons.
 * Helpers and private-field access come from ToolbarZoneUITest.
 */
package com.weldazo.toolbar.ui;

import static com.weldazo.toolbar.ui.ToolbarZoneUITest.buttons;
import static com.weldazo.toolbar.ui.ToolbarZoneUITest.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.startup.event.ControlButtonsListener;
import com.weldazo.toolbar.action.ShowSMSUIAction;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * The toolbar buttons' icon states and the listener that marks the active one.
 */
class ToolbarButtonTest {

	static final String IMAGES = "com/weldazo/startup/resource/images/";

	static void mouse(JButton button, int id) {
		// Sends a synthetic mouse event of the given type straight to the button at (1,1), so
		// rollover handling runs without a real pointer.
		button.dispatchEvent(new MouseEvent(button, id, 0, 0, 1, 1, 0, false));
	}

	@Test
	void rolloverAndEnablingChangeTheIconState() throws Exception {
		AbstractAction action = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
			}
		};
		ToolbarButton button = new ToolbarButton("SMS", "available", IMAGES + "SMS_unavail.gif",
				IMAGES + "SMS_unsel.gif", IMAGES + "SMS_roll.gif", IMAGES + "SMS_active.gif",
				IMAGES + "SMS_active_roll.gif", action);
		// Rollover appends "Role" to the current state: available becomes availableRole, and
		// leaving restores the plain state.
		mouse(button, MouseEvent.MOUSE_ENTERED);
		assertEquals("availableRole", button.getIconState());
		mouse(button, MouseEvent.MOUSE_EXITED);
		assertEquals("available", button.getIconState());
		button.setIconState("active");
		mouse(button, MouseEvent.MOUSE_ENTERED);
		assertEquals("activeRole", button.getIconState());
		mouse(button, MouseEvent.MOUSE_EXITED);
		assertEquals("active", button.getIconState());

		// Disabling the action is expected to reach the button, show the unavailable image and
		// ignore rollovers until it is enabled again, when it returns to available.
		action.setEnabled(false);
		assertEquals("unavailable", button.getIconState());
		assertTrue(icon(button).endsWith("SMS_unavail.gif"));
		mouse(button, MouseEvent.MOUSE_ENTERED);
		assertEquals("unavailable", button.getIconState());
		action.setEnabled(true);
		assertEquals("available", button.getIconState());
	}

	static String icon(JButton button) throws Exception {
		return ((ImageIcon) ToolbarZoneUITest.field(button, "m_icon")).getDescription();
	}

	@Test
	void updateButtonWithMissingIconsFallsBackToDefaultSupportIcons() throws Exception {
		ToolbarButton button = new ToolbarButton("Support", "available", IMAGES + "Sup_unavail.gif",
				IMAGES + "Sup_unsel.gif", IMAGES + "Sup_roll.gif", IMAGES + "Sup_active.gif",
				IMAGES + "Sup_active_roll.gif", null);
		button.setSize(85, 85);
		// Points the shared support icon at a bad path so the fallback can be seen resetting it.
		ConstantClass.SUPPORT_UNSEL_ICON = "elsewhere.gif";
		// None of these paths resolve, so the text change is expected to stick while the icons
		// fall back to the default support images.
		button.updateButton("Help", "available", "none.gif", "none.gif", "none.gif", "none.gif", "none.gif");
		assertEquals("Help", button.getText());
		assertEquals(IMAGES + "Sup_unsel.gif", ConstantClass.SUPPORT_UNSEL_ICON);
		assertEquals(IMAGES + "Sup_unsel.gif", ToolbarZoneUITest.field(button, "m_strAvailIcon"));
		assertEquals(IMAGES + "Sup_unavail.gif", ToolbarZoneUITest.field(button, "m_strUnavailIcon"));

		SupportToolbarButton support = new SupportToolbarButton("Support", "available", IMAGES + "Sup_unavail.gif",
				IMAGES + "Sup_unsel.gif", IMAGES + "Sup_roll.gif", IMAGES + "Sup_active.gif",
				IMAGES + "Sup_active_roll.gif", null);
		support.setSize(85, 85);
		// The same missing paths on a support button are expected to paint the default unselected
		// image; real paths in the active state paint the active one.
		support.updateButton("Help", "available", "none.gif", "none.gif", "none.gif", "none.gif", "none.gif");
		assertTrue(icon(support).endsWith("Sup_unsel.gif"));
		support.updateButton("Help", "active", IMAGES + "Sup_unavail.gif", IMAGES + "Sup_unsel.gif",
				IMAGES + "Sup_roll.gif", IMAGES + "Sup_active.gif", IMAGES + "Sup_active_roll.gif");
		assertTrue(icon(support).endsWith("Sup_active.gif"));
	}

	@Test
	void clickMakesButtonActiveAndPreviousAvailable() {
		// Clears the feature list and marks the terminal connected with a fixed GPS, so enabling
		// turns every button on.
		System.clearProperty("ut.features");
		System.setProperty("ut.connected", "true");
		System.setProperty("ut.gps", "FIXED");
		ToolbarZoneUI zone = ToolbarZoneUI.getToolbarZoneUI();
		List<JButton> buttons = buttons(zone.createToolbarPanel());
		zone.enableButtons(true);
		// Indexes follow toolbar order: Register, Data, SMS, Contacts, Call log, Tools, Support.
		JButton sms = buttons.get(2), callLog = buttons.get(4), support = buttons.get(6);

		sms.doClick();
		assertEquals("active", state(sms));
		callLog.doClick();
		assertEquals("active", state(callLog));
		assertEquals("available", state(sms));

		ControlButtonsListener listener = ControlButtonsListener.getControlButtonsListener();
		// The register and connect commands are expected to leave the listener's active button
		// untouched.
		listener.actionPerformed(new ActionEvent(buttons.get(0), ActionEvent.ACTION_PERFORMED, "register"));
		listener.actionPerformed(new ActionEvent(buttons.get(0), ActionEvent.ACTION_PERFORMED, "connect"));
		assertEquals("available", state(buttons.get(0)));
		assertEquals("active", state(callLog));

		support.doClick();
		assertEquals("active", state(support));
		sms.doClick();
		// With SMS active and its action then disabled, the next click must not reset SMS to
		// available, because the listener skips a previous button that is disabled.
		ShowSMSUIAction.getShowSMSUIAction().setEnabled(false);
		callLog.doClick();
		assertEquals("unavailable", state(sms));
		assertEquals("available", state(support));
	}
}
