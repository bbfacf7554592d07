/*
 * Paints a fixed-size toolbar button whose picture comes from one of five icon paths, chosen by a
 * state string: "unavailable", "available", "availableRole", "active" or "activeRole". createIcon
 * resolves the current state's path through the resource manager into m_icon, which paintComponent
 * draws beneath the normal button painting. A mouse listener switches enabled states to their
 * "Role" form on entry and back on exit, and setEnabled resets the state. updateButton re-targets
 * an existing button and falls back to built-in support icons.
 */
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

public class ToolbarButton extends JButton {
	private static final long serialVersionUID = 2155488397158371494L;
	/**
	 * Applied as the minimum, preferred and maximum size, which pins the button to 85 by 85.
	 */
	private final Dimension SIZE = new Dimension(85, 85);
	private String m_strIconState = "unavailable";
	/**
	 * Null when the state's resource wasn't found; paintComponent then draws no icon.
	 */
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

		// The action supplies the enabled state and trigger handling; setText then overrides any
		// name taken from the action.
		super(action);

		setText(name);

		setUI(new ToolbarButtonUI());

		m_strIconState = strIconState;

		m_strUnavailIcon = strUnavailIcon;
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;
		m_strActiveRollIcon = strActiveRollIcon;

		// Resolved only after the five paths are stored, because createIcon reads them from the
		// fields.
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
	 * Branches on m_strIconState, looks up that path's URL and wraps it in an ImageIcon, returning
	 * null if the URL is null. Any unlisted state, such as "available", uses the available path.
	 */
	private Icon createIcon(String strIconState) {
		ImageIcon icon = null;
		ResourceManager manager = ResourceManager.getResourceManager();
		if (m_strIconState.equals("availableRole")) {
			if (manager
					.getResourceURL(m_strAvailRollIcon) != null)
				icon = new ImageIcon(manager
						.getResourceURL(m_strAvailRollIcon));
		} else if (m_strIconState.equals("active")) {
			if (manager.getResourceURL(m_strActiveIcon) != null)
				icon = new ImageIcon(manager
						.getResourceURL(m_strActiveIcon));
		} else if (m_strIconState.equals("activeRole")) {
			if (manager
					.getResourceURL(m_strActiveRollIcon) != null)
				icon = new ImageIcon(manager
						.getResourceURL(m_strActiveRollIcon));
		} else if (m_strIconState.equals("unavailable")) {
			if (manager.getResourceURL(m_strUnavailIcon) != null)
				icon = new ImageIcon(manager
						.getResourceURL(m_strUnavailIcon));
		} else {

			if (manager.getResourceURL(m_strAvailIcon) != null)
				icon = new ImageIcon(manager
						.getResourceURL(m_strAvailIcon));
		}
		return icon;
	}

	public void paintComponent(Graphics g) {
		// The icon is drawn first at offset 1,1 so the button's own painting lands over it.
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

	/**
	 * The paths arrive in a different order than in the constructor, and the current state is
	 * kept.
	 */
	public void setIconsPath(String strAvailIcon, String strAvailRollIcon,
			String strActiveIcon, String strActiveRollIcon,
			String strUnavailIcon) {
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;
		m_strActiveRollIcon = strActiveRollIcon;
		m_strUnavailIcon = strUnavailIcon;
		m_icon = createIcon(m_strIconState);
		repaint();

	}
	
	// Swaps between normal and rollover icons as the mouse enters and leaves the button.
	class ToolbarMouseListener extends MouseAdapter {

		/**
		 * Ignored while disabled. "activeRole" becomes "active", after which the second test no
		 * longer matches, so at most one switch happens per event.
		 */
		public void mouseExited(MouseEvent e) {
			if(isEnabled()){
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

		/**
		 * Mirror of mouseExited: "active" becomes "activeRole" and "available" becomes
		 * "availableRole".
		 */
		public void mouseEntered(MouseEvent e) {
			if(isEnabled()){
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
	
	
	@Override
	public void setEnabled(boolean b) {
		// Enabling turns any non-null state into "available", so an active button comes back as
		// available. Disabling moves to "unavailable" only if an unavailable path exists;
		// otherwise the old icon stays.
		if(b){
			if(m_strIconState!=null) {
				m_strIconState = "available";
				m_icon = createIcon(m_strIconState);
			}
		}else{
			if(m_strUnavailIcon!= null) {
				m_strIconState = "unavailable";
				m_icon = createIcon(m_strIconState);
			}
		}
		super.setEnabled(b);
	}
	
	/**
	 * Reassigns the text, state and paths without adding another mouse listener or UI, so it can
	 * run on a button that is already in use.
	 */
	public void updateButton(String name, String strIconState,
			String strUnavailIcon, String strAvailIcon,
			String strAvailRollIcon, String strActiveIcon,
			String strActiveRollIcon)
	{
		setText(name);
		m_strIconState = strIconState;
		m_strUnavailIcon = strUnavailIcon;
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;
		m_strActiveRollIcon = strActiveRollIcon;
		m_icon = createIcon(m_strIconState);
		
		// The current state's path didn't resolve, so the shared support paths in ConstantClass
		// are overwritten with built-in images, which affects every later reader. Those paths are
		// then copied into this button and the icon is resolved again.
		if(m_icon == null)
		{
			System.out.println("ToolbarButton.updateButton() Support icons not " +
					"available. Setting to defaults.....");
			
			ConstantClass.SUPPORT_ICON_UNAVAIL = "com/weldazo/startup/resource/images/Sup_unavail.gif";
			ConstantClass.SUPPORT_UNSEL_ICON = "com/weldazo/startup/resource/images/Sup_unsel.gif";
			ConstantClass.SUPPORT_ROLL_ICON = "com/weldazo/startup/resource/images/Sup_roll.gif";
	        ConstantClass.SUPPORT_ACTIVE_ICON = "com/weldazo/startup/resource/images/Sup_active.gif";
	        ConstantClass.SUPPORT_ACTIVE_ROLL_ICON = "com/weldazo/startup/resource/images/Sup_active_roll.gif";
			
	        m_strUnavailIcon = ConstantClass.SUPPORT_ICON_UNAVAIL;
            m_strAvailIcon = ConstantClass.SUPPORT_UNSEL_ICON;
            m_strAvailRollIcon = ConstantClass.SUPPORT_ROLL_ICON;
            m_strActiveIcon = ConstantClass.SUPPORT_ACTIVE_ICON;
            m_strActiveRollIcon = ConstantClass.SUPPORT_ACTIVE_ROLL_ICON;
	        
            m_icon = createIcon(m_strIconState);
            repaint();
		}
		
		setFocusPainted(false);
		setBorder(BorderFactory.createEmptyBorder());
		setBackground(Color.white);
		setOpaque(false);
		setFont(ConstantClass.T3FONT);
		setMinimumSize(SIZE);
		setPreferredSize(SIZE);
		setMaximumSize(SIZE);
	}
}
