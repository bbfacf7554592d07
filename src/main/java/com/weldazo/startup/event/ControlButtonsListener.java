package com.weldazo.startup.event;

import com.weldazo.toolbar.ui.SupportToolbarButton;
import com.weldazo.toolbar.ui.ToolbarButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The one listener on every toolbar button. A click on a feature button makes it "active" and puts
 * the button that was active before back to "available". The register and connect commands are
 * left to their own actions.
 */
public class ControlButtonsListener implements ActionListener {

	private static ControlButtonsListener controlButtonsListener = null;
	private JButton m_activeButton = null;

	private ControlButtonsListener() {
	}

	public static ControlButtonsListener getControlButtonsListener() {
		if (controlButtonsListener == null) {
			controlButtonsListener = new ControlButtonsListener();
		}
		return controlButtonsListener;
	}

	public void actionPerformed(ActionEvent e) {
		String strCommand = e.getActionCommand();
		// These commands return before any state change, so the active button stays as it was.
		if ("register".equals(strCommand) || "connect".equals(strCommand)) {
			return;
		}
		// The source must be a SupportToolbarButton or a ToolbarButton; any other type fails a
		// cast in setIconState.
		JButton button = (JButton) e.getSource();
		// A disabled previous button keeps its "unavailable" image; clicking the active button
		// again just marks it active once more.
		if (m_activeButton != null && m_activeButton != button && m_activeButton.isEnabled()) {
			setIconState(m_activeButton, "available");
		}
		setIconState(button, "active");
		m_activeButton = button;
	}

	private void setIconState(JButton button, String strIconState) {
		if (button instanceof SupportToolbarButton) {
			((SupportToolbarButton) button).setIconState(strIconState);
		} else {
			((ToolbarButton) button).setIconState(strIconState);
		}
	}
}
