/*
 * Draws a fixed 85x85 toolbar button whose background image follows a string state and whose logo
 * follows the connection state from LaunchPadModel. The constructor, updateButton and setIconsPath
 * store the image paths. Every state change, whether from setIconState, setEnabled or the hover
 * listener, calls createIcon, which loads the image for the current state into m_icon.
 * paintComponent then draws m_icon, the logo and the text.
 */
package com.weldazo.toolbar.ui;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.startup.model.LaunchPadModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class SupportToolbarButton extends JButton{

	private static final long serialVersionUID = 2155488397158371494L;
	private final Dimension SIZE = new Dimension(85, 85);
	/**
	 * Holds "unavailable", "available", "availableRole", "active" or "activeRole". The "Role"
	 * forms are the hover variants set by the mouse listener.
	 */
	private String m_strIconState = "unavailable";
	private ImageIcon m_icon = null;
	/**
	 * Logo path. paintComponent rewrites it on every paint, so a path passed in survives only
	 * while connected, and only if it contains "ServiceLogo".
	 */
	private String m_strUnavailIcon = null;
	private String m_strAvailIcon = null;	
	private String m_strAvailRollIcon = null;	
	private String m_strActiveIcon = null;	
	private String m_strActiveRollIcon = null;
	private ImageIcon  logo =  null;
	
	
	public SupportToolbarButton(String name,String strIconState,String strUnavailIcon,
			String strAvailIcon,String strAvailRollIcon,String strActiveIcon,
			String strActiveRollIcon, AbstractAction action) {

		
		super(action);
		setText(name);
		setUI(new ToolbarButtonUI());
		m_strIconState = strIconState;
		m_strUnavailIcon = strUnavailIcon;
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;	
		m_strActiveRollIcon = strActiveRollIcon;
		m_icon = createIcon(m_strIconState);
		setFocusPainted(false);
		setBorder(BorderFactory.createEmptyBorder());
		setBackground(Color.white);
		setOpaque(false);
		setFont(ConstantClass.T3FONT);
		setMinimumSize(SIZE);
		setPreferredSize(SIZE);
		setMaximumSize(SIZE);
		addMouseListener(new SupportToolbarMouseListener());
	}
	/**
	 * Ignores its parameter and reads m_strIconState, which every caller assigns first. Only
	 * "availableRole", "active" and "activeRole" have their own paths; any other state,
	 * "unavailable" included, uses m_strAvailIcon. Returns null when ResourceManager finds no URL,
	 * and then no background is drawn.
	 */
	private ImageIcon createIcon(String strIconState)
	{
		ImageIcon icon = null;
		ResourceManager manager = ResourceManager.getResourceManager();

		if(m_strIconState.equals("availableRole")){
			if(manager.getResourceURL(m_strAvailRollIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strAvailRollIcon));
		}
		else if(m_strIconState.equals("active")){
			if(manager.getResourceURL(m_strActiveIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strActiveIcon));
		}
		else if(m_strIconState.equals("activeRole")){
			if(manager.getResourceURL(m_strActiveRollIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strActiveRollIcon));
		}
		else if(m_strIconState.equals("unavailable")){
			if(manager.getResourceURL(m_strAvailIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strAvailIcon));
		}
		else{
			if(manager.getResourceURL(m_strAvailIcon) != null)
				icon = new ImageIcon(manager.getResourceURL(m_strAvailIcon));
		}
		return icon;
	}

	/**
	 * A null m_icon, or a logo path with no resource, is not drawn. The background image goes at
	 * (1,1), the logo is scaled into a 60x50 box at (10,6), and the text is painted last so it sits
	 * on top.
	 */
	public  void paintComponent(Graphics g)
	{
		ResourceManager manager = ResourceManager.getResourceManager();
		
		if(m_icon != null)
			g.drawImage(m_icon.getImage(), 1, 1,this);
		
		// The logo reflects the connection state; a service specific logo is kept while connected
		if(LaunchPadModel.getLaunchPadModel().isConnectedToUT())
		{
			// While connected, a path containing "ServiceLogo" is kept; any other path is
			// replaced with the default logo.
			if(!m_strUnavailIcon.contains("ServiceLogo"))
			{
				m_strUnavailIcon = "com/weldazo/startup/resource/images/Sup_unsel.gif";
			}
		}else
		{
			// Example: a ".../ServiceLogo.gif" path survives connected paints, but one
			// disconnected paint turns it into Sup_unavail.gif. Later connected paints then switch
			// to Sup_unsel.gif, because the path no longer contains "ServiceLogo".
			m_strUnavailIcon = "com/weldazo/startup/resource/images/Sup_unavail.gif";
		}
		if(manager.getResourceURL(m_strUnavailIcon) != null)
		{
			logo = new ImageIcon(manager.getResourceURL(m_strUnavailIcon));
			g.drawImage(logo.getImage(), 10, 6,60,50,this);
		}
		
		super.paintComponent(g);
	}

	public void setIconState(String strIconState)
	{
		m_strIconState = strIconState;
		m_icon = createIcon(m_strIconState);
		repaint();
	}	
	
	public String getIconState()
	{
		return m_strIconState;
	}

	/**
	 * Keeps the current state and swaps only the paths. The logo path comes last here, unlike in
	 * the constructor.
	 */
	public void setIconsPath(String strAvailIcon,String strAvailRollIcon,
			String strActiveIcon,String strActiveRollIcon,String strUnavailIcon)
	{
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;	
		m_strActiveRollIcon = strActiveRollIcon;
		m_strUnavailIcon = strUnavailIcon;
		m_icon = createIcon(m_strIconState);
		repaint();
	}

	/**
	 * Swaps a resting state for its hover variant on enter and back on exit, and only while the
	 * button is enabled. The two ifs in a handler never both fire, because the first one's new
	 * value fails the second test.
	 */
	class SupportToolbarMouseListener extends MouseAdapter
	{

		public void mouseExited(MouseEvent e)
		{
			if(isEnabled()) {
				if(m_strIconState.equals("activeRole")){
					m_strIconState = "active";
					setIconState(m_strIconState);
				}
				if(m_strIconState.equals("availableRole")){
					m_strIconState = "available";
					setIconState(m_strIconState);
				}
			}
		}

		public void mouseEntered(MouseEvent e)
		{
			if(isEnabled()){
				if(m_strIconState.equals("active")){
					m_strIconState = "activeRole";
					setIconState(m_strIconState);
				}
				if(m_strIconState.equals("available")){
					m_strIconState = "availableRole";
					setIconState(m_strIconState);
				}
			}
		}
	}
	
	/**
	 * Enabling resets the state to "available" and disabling resets it to "unavailable", which
	 * drops any "active" state. The null checks skip the update while the fields are unset, as in
	 * any call made from inside super(action), because field initializers run after it returns.
	 */
	public void setEnabled(boolean b) {
		
		if(b){
			if(m_strIconState != null){
				m_strIconState = "available";
				m_icon = createIcon(m_strIconState);
			}
		}else{
			if(m_strUnavailIcon != null){
				m_strIconState = "unavailable";
				m_icon = createIcon(m_strIconState);
			}
		}
			super.setEnabled(b);
	}
	
	public void updateButton(String name,String strIconState,String strUnavailIcon,
			String strAvailIcon,String strAvailRollIcon,String strActiveIcon,
			String strActiveRollIcon)
	{
		setText(name);
		m_strIconState = strIconState;
		m_strUnavailIcon = strUnavailIcon;
		m_strAvailIcon = strAvailIcon;
		m_strAvailRollIcon = strAvailRollIcon;
		m_strActiveIcon = strActiveIcon;	
		m_strActiveRollIcon = strActiveRollIcon;

		// The resolved icon goes into m_icon, the image that paintComponent draws.
		m_icon = createIcon(m_strIconState);
		System.out.println("SupportToolbarButton.updateButton()------m_icon ::: "+m_icon);
		// When the given paths give no image for the state, every path falls back to the default
		// Support icons and the icon is resolved again.
		if(m_icon == null)
		{
			m_strUnavailIcon = "com/weldazo/startup/resource/images/Sup_unsel.gif";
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
