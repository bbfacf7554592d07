package com.weldazo.toolbar.ui;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Fixed-size 85x85 toolbar button whose image follows a string state: unavailable, available,
 * availableRole, active or activeRole.
 */
public class ToolbarButton extends JButton {

	private static final long serialVersionUID = 2155488397158371494L;
	private final Dimension SIZE = new Dimension(85, 85);
	private String m_strIconState = "unavailable";
	private Icon m_icon = null;
	private String m_strUnavailIcon = null;
	private String m_strAvailIcon = null;
	private String m_strAvailRollIcon = null;
	private String m_strActiveIcon = null;
	private String m_strActiveRollIcon = null;

	public ToolbarButton(String name, String strIconState,
			String strUnavailIcon, String strAvailIcon,
			String strAvailRollIcon, String strActiveIcon,
			String strActiveRollIcon, AbstractAction action) {
		// JButton(Action) may call the overridden setEnabled here, before the fields below are
		// set. That is why setEnabled checks for null.
		super(action);
		setText(name);
		setUI(new ToolbarButtonUI());
		m_strIconState = strIconState;
		m_strUnavailIcon = strUnavailIcon;
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;
		m_strActiveRollIcon = strActiveRollIcon;
		// createIcon reads the m_strIconState field, so the state must be stored before this call.
		m_icon = createIcon(m_strIconState);
		setFocusPainted(false);
		setBorder(BorderFactory.createEmptyBorder());
		setBackground(Color.white);
		setOpaque(false);
		setFont(ConstantClass.T3FONT);
		setMinimumSize(SIZE);
		setPreferredSize(SIZE);
		setMaximumSize(SIZE);
		addMouseListener(new ToolbarMouseListener());
	}

	/**
	 * Returns null when the path for the current state has no resource URL. Any unrecognised state
	 * falls back to the available image.
	 */
	private Icon createIcon(String strIconState) {
		ImageIcon icon = null;
		ResourceManager manager = ResourceManager.getResourceManager();

		if (m_strIconState.equals("availableRole")) {
			if (manager.getResourceURL(m_strAvailRollIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strAvailRollIcon));
		} else if (m_strIconState.equals("active")) {
			if (manager.getResourceURL(m_strActiveIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strActiveIcon));
		} else if (m_strIconState.equals("activeRole")) {
			if (manager.getResourceURL(m_strActiveRollIcon) != null)
				icon = new ImageIcon(
						manager.getResourceURL(m_strActiveRollIcon));
		} else if (m_strIconState.equals("unavailable")) {
			if (manager.getResourceURL(m_strUnavailIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strUnavailIcon));
		} else {
			if (manager.getResourceURL(m_strAvailIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strAvailIcon));
		}
		return icon;
	}

	public void paintComponent(Graphics g) {
		// A null icon is skipped, so a missing resource leaves only the text.
		if (m_icon != null)
			m_icon.paintIcon(this, g, 1, 1);

		super.paintComponent(g);
	}

	public void setIconState(String strIconState) {
		m_strIconState = strIconState;
		m_icon = createIcon(m_strIconState);
		repaint();
	}

	public String getIconState() {
		return m_strIconState;
	}

	public void setIconsPath(String strAvailIcon, String strAvailRollIcon,
			String strActiveIcon, String strActiveRollIcon,
			String strUnavailIcon) {
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;
		m_strActiveRollIcon = strActiveRollIcon;
		m_strUnavailIcon = strUnavailIcon;
		
		// The state is kept; only the image for that state is reloaded from the new paths.
		m_icon = createIcon(m_strIconState);
		repaint();
	}

	class ToolbarMouseListener extends MouseAdapter {

		public void mouseExited(MouseEvent e) {
			if (isEnabled()) {
				// Rollover states fall back to their base state. The second check runs on the
				// updated value, so a single event makes at most one transition.
				if (m_strIconState.equals("activeRole")) {
					m_strIconState = "active";
					setIconState(m_strIconState);
				}
				if (m_strIconState.equals("availableRole")) {
					m_strIconState = "available";
					setIconState(m_strIconState);
				}
			}
		}

		public void mouseEntered(MouseEvent e) {
			if (isEnabled()) {
				// Only the "active" and "available" states get a hover variant; "unavailable" is
				// left unchanged.
				if (m_strIconState.equals("active")) {
					m_strIconState = "activeRole";
					setIconState(m_strIconState);
				}
				if (m_strIconState.equals("available")) {
					m_strIconState = "availableRole";
					setIconState(m_strIconState);
				}
			}
		}
	}

	public void setEnabled(boolean b) {

		if (b) {
			if (m_strIconState != null) {
				// Re-enabling always forces "available", even if the button was "active" before it
				// was disabled.
				m_strIconState = "available";
				m_icon = createIcon(m_strIconState);
			}
		} else {
			if (m_strUnavailIcon != null) {
				m_strIconState = "unavailable";
				m_icon = createIcon(m_strIconState);
			}
		}
		super.setEnabled(b);
	}
}
