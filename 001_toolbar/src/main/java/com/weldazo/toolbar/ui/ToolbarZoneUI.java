package com.weldazo.toolbar.ui;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.cnm.ui.LaunchTab;
import com.weldazo.cnm.ui.PopupListener;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.commonlib.RoundPanelUI;
import com.weldazo.gps.model.GPSDataModel;
import com.weldazo.gps.service.GPSManager;
import com.weldazo.startup.event.ControlButtonsListener;
import com.weldazo.startup.service.StartupManager;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.startup.ui.STTRoundBorder;
import com.weldazo.toolbar.action.RegisterAction;
import com.weldazo.toolbar.action.ShowCallLogUIAction;
import com.weldazo.toolbar.action.ShowContactsUIAction;
import com.weldazo.toolbar.action.ShowDataConnectionUIAction;
import com.weldazo.toolbar.action.ShowDataTabUIAction;
import com.weldazo.toolbar.action.ShowSMSUIAction;
import com.weldazo.toolbar.action.ShowSupportUIAction;
import com.weldazo.toolbar.action.ShowToolsUIAction;
import com.weldazo.toolbar.action.ShowUsageUIAction;
import com.weldazo.userprofiles.bo.ConnectionInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 *  This class defines the panel with toolbar buttons.
 */
public class ToolbarZoneUI {

	private JPanel m_toolbarPanel;
	private ToolbarButton m_registerButton, m_dataButton, m_smsButton,	m_contactsButton, m_callLogButton, m_usageButton,m_toolsButton, m_supportButton;
	private JPanel mainPanel,homePanel;
	private static ToolbarZoneUI toolbarZoneUI = null;
	private LaunchPadUI launchPadUI;
	
	private ToolbarZoneUI() {
		launchPadUI = LaunchPadUI.getLaunchPadUI();
	}

	/**
	 * This method creates toolbar panel with buttons 
	 */
	public JPanel createToolbarPanel() {		
		m_toolbarPanel = new JPanel();
		m_toolbarPanel.setOpaque(false);
		BoxLayout boxLayout = new BoxLayout(m_toolbarPanel, BoxLayout.Y_AXIS);
		m_toolbarPanel.setLayout(boxLayout);		
		// Vertical struts put 10 pixels above and below the button row.
		m_toolbarPanel.add(Box.createVerticalStrut(10));
		m_toolbarPanel.add(createHorizontalToolbarPanel());
		m_toolbarPanel.add(Box.createVerticalStrut(10));
		return m_toolbarPanel;
	}

	/**
	 * This method creates toolpanel for buttons 
	 */
	private JPanel createHorizontalToolbarPanel() {
		mainPanel = new JPanel();
		mainPanel.setOpaque(false);
		BoxLayout boxLayout = new BoxLayout(mainPanel, BoxLayout.X_AXIS);
		mainPanel.setLayout(boxLayout);
		// The 7 pixel left strut and the 6 pixel right strut pad the ends of the row.
		mainPanel.add(Box.createHorizontalStrut(7));
		homePanel = createRegisterPanel();
		mainPanel.add(homePanel);		
		mainPanel.add(getFixedComponent());
		mainPanel.add(createControlPanel());
		
		mainPanel.add(Box.createHorizontalStrut(6));
		// Fixes the preferred width of the whole row. The struts and fixed cells decide how that
		// width is split between the parts.
		Dimension dimension = new Dimension(617, 80);
		mainPanel.setPreferredSize(dimension);
		return mainPanel;
	}
	
	/**
	 * This method creates Register panel with register button 
	 */
	private JPanel createRegisterPanel() {
		homePanel = new RoundPanelUI();
		homePanel.setBackground(Color.white);
		STTRoundBorder roundBorder = new STTRoundBorder(0,0,0,0,10);
		homePanel.setBorder(roundBorder);
		BoxLayout boxLayout = new BoxLayout(homePanel, BoxLayout.X_AXIS);
		homePanel.setLayout(boxLayout);		
		String strButtonName = launchPadUI.getLabelForLaunchpad("btnregister");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Reg_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Reg_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Reg_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Reg_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Reg_active_roll.gif";
		RegisterAction registerAction = RegisterAction.getRegisterAction();
		// Register starts enabled only when StartupManager reports a UT connection and the GPS
		// check also passes. Otherwise the action is disabled and the button is shown as
		// unavailable.
		if( StartupManager.getStartupManager().isConnectedToUT() && !(GPSDataModel.GpsType.ACQUIRING.equals(GPSManager.getManager()))){
				registerAction.setEnabled(true);
				m_registerButton = new ToolbarButton(strButtonName, "available", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, registerAction);				
		}
		else{
			registerAction.setEnabled(false);
			System.out.println("ToolbarZoneUI.createRegisterPanel() " +registerAction.isEnabled());
			m_registerButton = new ToolbarButton(strButtonName, "unavailable", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, registerAction);							
		}
		// Every toolbar button shares the single ControlButtonsListener. Each one is told apart by
		// the action command set on it.
		m_registerButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_registerButton.setActionCommand("register");
		
		m_registerButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipregister"));
		homePanel.add(m_registerButton);	
		// Preferred, maximum and minimum are all 80x80, so BoxLayout can neither stretch nor
		// shrink the register cell.
		Dimension dimension = new Dimension(80, 80);
		homePanel.setPreferredSize(dimension);
		homePanel.setMaximumSize(dimension);
		homePanel.setMinimumSize(dimension);
		return homePanel;
	}
	
	/**
	 * This method creates data panel with data button
	 */
	private JPanel createDataPanel() { 		
		JPanel dataPanel = new RoundPanelUI();		
		dataPanel.setBackground(Color.white);
		STTRoundBorder roundBorder = new STTRoundBorder(0,0,0,0,10);
		dataPanel.setBorder(roundBorder);
		BoxLayout boxLayout = new BoxLayout(dataPanel, BoxLayout.X_AXIS);
		dataPanel.setLayout(boxLayout);
		// The data connect button is stored in the same m_registerButton slot as the register
		// button. The setRegisterEnabled, setDataEnabled, showRegisterButton and
		// showConnectDataButton methods all act on whichever button is in that slot.
		m_registerButton = createDataButton();
		dataPanel.add(m_registerButton);
		// Uses the same fixed 80x80 size as the register cell, so either panel fills the same
		// slot.
		Dimension dimension = new Dimension(80, 80);
		dataPanel.setPreferredSize(dimension);
		dataPanel.setMaximumSize(dimension);
		dataPanel.setMinimumSize(dimension);
				
		return dataPanel;
	}
	
	/**
	 * This method creates control panel with Data,SMS,Contacts,Call Log,Tools,Support buttons
	 */
	private JPanel createControlPanel() {
		JPanel panel = new RoundPanelUI();
		panel.setBackground(Color.white);
		STTRoundBorder roundBorder = new STTRoundBorder(0,0,0,0,10);
		panel.setBorder(roundBorder);
		BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.X_AXIS);
		panel.setLayout(boxLayout);
		panel.add(createDataTabButton());
		panel.add(createSMSButton());
		panel.add(createContactsButton());
		panel.add(createCallLogButton());
		panel.add(createToolsButton());
		panel.add(createSupportButton());		
		// The glue absorbs any width beyond what the buttons need, which keeps the buttons packed
		// to the left.
		panel.add(Box.createHorizontalGlue());	
		// The control panel may grow from 400 to 505 pixels wide at a fixed 80 pixel height.
		Dimension dimension = new Dimension(400, 80);
		panel.setPreferredSize(dimension);
		panel.setMinimumSize(dimension);
		panel.setMaximumSize(new Dimension(505, 80));
		return panel;
	}
	
	/**
	 * This method creates contacts button
	 */
	private Component createContactsButton() {
		String strContactsButtonName = launchPadUI.getLabelForLaunchpad("btncontacts");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Con_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Con_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Con_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Con_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Con_active_roll.gif";
		ShowContactsUIAction contactsUIAction = ShowContactsUIAction.getShowContactsUIAction();
		// Contacts, SMS, call log, data tab, usage and support all start disabled and unavailable.
		// They are turned on later through enableButtons and the setXxxEnabled methods.
		contactsUIAction.setEnabled(false);
		m_contactsButton = new ToolbarButton(strContactsButtonName, "unavailable", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, contactsUIAction);
		m_contactsButton.setActionCommand("Contacts");
		m_contactsButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_contactsButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipcontacts"));
		return m_contactsButton;
	}
	
	
	/**
	 * This method creates sms button
	 */
	private ToolbarButton createSMSButton() {
		String strSMSButtonName = launchPadUI.getLabelForLaunchpad("btnsms");
		String strUnavailIcon = "com/weldazo/startup/resource/images/SMS_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/SMS_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/SMS_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/SMS_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/SMS_active_roll.gif";
		ShowSMSUIAction showSMSUIAction = ShowSMSUIAction.getShowSMSUIAction();
		showSMSUIAction.setEnabled(false);
		m_smsButton = new ToolbarButton(strSMSButtonName, "unavailable", strUnavailIcon,
				strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showSMSUIAction);
		m_smsButton.setActionCommand("sms");
		m_smsButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_smsButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipsms"));
		return m_smsButton;
	}
	/**
	 * This method creates call log button
	 */
	private ToolbarButton createCallLogButton() {
		String strTelephonyButtonName = launchPadUI.getLabelForLaunchpad("btncalllog");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Tel_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Tel_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Tel_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Tel_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Tel_active_roll.gif";

		ShowCallLogUIAction callLogUIAction = ShowCallLogUIAction.getShowCallLogUIAction();
		callLogUIAction.setEnabled(false);
		m_callLogButton = new ToolbarButton(strTelephonyButtonName, "unavailable", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, callLogUIAction);
		m_callLogButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		// The call log button uses the command "telephony" rather than a name matching its label.
		m_callLogButton.setActionCommand("telephony");
		m_callLogButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipcalllog"));
		return m_callLogButton;
	}
	/**
	 * This method creates a button for data panel 
	 */
	private ToolbarButton createDataButton() {
		String strDataButtonName = launchPadUI.getLabelForLaunchpad("btndataconnect");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Data_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Data_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Data_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Data_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Data_active_roll.gif";
		
		ShowDataConnectionUIAction showDataConnectionUIAction = ShowDataConnectionUIAction.getDataConnectionUIAction();
		showDataConnectionUIAction.setEnabled(true);
		// Created as "unavailable" even though its action is enabled just above. The icon state
		// and the action enablement are set separately.
		m_registerButton = new ToolbarButton(strDataButtonName, "unavailable", strUnavailIcon,
				strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showDataConnectionUIAction);
		m_registerButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_registerButton.setActionCommand("connect");
		m_registerButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipdata"));
		return m_registerButton;
	}
	
	/**
	 * This method creates a button for data Tab 
	 */
	private ToolbarButton createDataTabButton() {
		String strDataTabButtonName = launchPadUI.getLabelForLaunchpad("btnData");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Data_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Data_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Data_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Data_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Data_active_roll.gif";
		ShowDataTabUIAction showDataTabUIAction = ShowDataTabUIAction.getDataTabUIAction();
		showDataTabUIAction.setEnabled(false);
		m_dataButton = new ToolbarButton(strDataTabButtonName, "unavailable", strUnavailIcon,
				strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showDataTabUIAction);
		m_dataButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_dataButton.setActionCommand("data");
		// The data tab button reuses the "tooltipdata" tooltip that the data connect button also
		// uses.
		m_dataButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipdata"));
		return m_dataButton;
	}
	
	
	public void setSupportLogo(String m_strLogo){
		
		String strSupportButtonName = launchPadUI.getLabelForLaunchpad("btnsupport");
		// Upper-case ".GIF" is checked before ".gif". Everything from the first match onward is
		// removed, and a name with neither extension is kept whole.
		int index = m_strLogo.indexOf(".GIF");
		if (index < 0) {
			index = m_strLogo.indexOf(".gif");
		}

		if (index >= 0) {
			m_strLogo = m_strLogo.substring(0, index);
		}
		// Only the first "SERVICELOGO" is renamed. For example, "SERVICELOGO3.GIF" becomes
		// "ServiceLogo3", and the available icon becomes
		// ".../services_logos/ServiceLogo3_unsel.gif".
		m_strLogo = m_strLogo.replaceFirst("SERVICELOGO", "ServiceLogo");
		// Writing the shared ConstantClass paths means any later createSupportButton call also
		// picks up this logo.
		ConstantClass.SUPPORT_ICON_UNAVAIL = "com/weldazo/startup/resource/images/services_logos/"+m_strLogo+"_unavail"+ ".gif";
		ConstantClass.SUPPORT_ICON = "com/weldazo/startup/resource/images/services_logos/"+m_strLogo+"_unsel"+ ".gif";
		ConstantClass.SUPPORT_ROLL_ICON = "com/weldazo/startup/resource/images/services_logos/"+m_strLogo+"_roll.gif";
		ConstantClass.SUPPORT_ACTIVE_ICON = "com/weldazo/startup/resource/images/services_logos/"+m_strLogo+"_active.gif";
		ConstantClass.SUPPORT_ACTIVE_ROLL_ICON = "com/weldazo/startup/resource/images/services_logos/"+m_strLogo+"_active_roll.gif";
		String strUnavailIcon = ConstantClass.SUPPORT_ICON_UNAVAIL;
		String strAvailIcon = ConstantClass.SUPPORT_ICON;
		String strAvailRollIcon = ConstantClass.SUPPORT_ROLL_ICON;
		String strActiveIcon = ConstantClass.SUPPORT_ACTIVE_ICON;
		String strActiveRollIcon = ConstantClass.SUPPORT_ACTIVE_ROLL_ICON;
		
		// Needs createSupportButton to have run first, because m_supportButton is dereferenced
		// without a null check. The button is marked "available" here whatever its earlier state
		// was.
		m_supportButton.updateButton(strSupportButtonName, "available", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon);
		// Paints straight away through the button's current Graphics instead of waiting for a
		// queued repaint.
		m_supportButton.paint(m_supportButton.getGraphics());
	}	
	
	
	/**
	 * This method creates Support button
	 */
	private ToolbarButton createSupportButton() {
		String strSupportButtonName = launchPadUI.getLabelForLaunchpad("btnsupport");
		// The support icons come from ConstantClass, so they reflect whatever setSupportLogo last
		// wrote there.
		String strUnavailIcon = ConstantClass.SUPPORT_ICON_UNAVAIL;
		String strAvailIcon = ConstantClass.SUPPORT_ICON;
		String strAvailRollIcon = ConstantClass.SUPPORT_ROLL_ICON;
		String strActiveIcon = ConstantClass.SUPPORT_ACTIVE_ICON;
		String strActiveRollIcon = ConstantClass.SUPPORT_ACTIVE_ROLL_ICON;
		ShowSupportUIAction showSupportUIAction = ShowSupportUIAction.getShowSupportUIAction();
		showSupportUIAction.setEnabled(false);
		m_supportButton = new ToolbarButton(strSupportButtonName, "unavailable", strUnavailIcon,
				strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showSupportUIAction);
		m_supportButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_supportButton.setActionCommand("support");
		m_supportButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipsupport"));
		return m_supportButton;
	}	
		
	/**
	 * This method creates Tools button
	 */
	private ToolbarButton createToolsButton() {
		String strServiceButtonName = launchPadUI.getLabelForLaunchpad("btnservices");
		String strUnavailIcon = "com/weldazo/startup/resource/images/services_logos/Gen_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/services_logos/Gen_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/services_logos/Gen_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/services_logos/Gen_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/services_logos/Gen_active_roll.gif";
		ShowToolsUIAction showToolsUIAction = ShowToolsUIAction.getShowToolsUIAction();
		// Tools is the only control-panel button created enabled and available.
		showToolsUIAction.setEnabled(true);
		m_toolsButton = new ToolbarButton(strServiceButtonName, "available", strUnavailIcon,
				strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showToolsUIAction);
		m_toolsButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_toolsButton.setActionCommand("services");
		m_toolsButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipservices"));
		m_toolsButton.getAction().setEnabled(true);
		return m_toolsButton;
	}
	
	
	/**
	 * This method creates usage button
	 */
	private ToolbarButton createUsageButton() {		
		String strUsageButtonName = launchPadUI.getLabelForLaunchpad("btnusage");
		String strUnavailIcon = "com/weldazo/startup/resource/images/Usage_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Usage_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Usage_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Usage_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Usage_active_roll.gif";
		ShowUsageUIAction showUsageUIAction = ShowUsageUIAction.getShowUsageUIAction();
		showUsageUIAction.setEnabled(false);
		m_usageButton = new ToolbarButton(strUsageButtonName, "unavailable", strUnavailIcon, strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, showUsageUIAction);
		m_usageButton.addActionListener(ControlButtonsListener.getControlButtonsListener());
		m_usageButton.setActionCommand("usage");
		m_usageButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipusage"));	
		return m_usageButton;
	}
	
	/**
	 *  This method creates space for panels
	 */
	private Component getFixedComponent() {
		// An 11 pixel gap separates the register cell from the control panel.
		return Box.createHorizontalStrut(11);
	}

	/**
	 * This method enables or disables the buttons; the tools button always stays enabled
	 */
	public void enableButtons(boolean bEnable) {
		if (m_registerButton != null) {
			m_registerButton.getAction().setEnabled(bEnable);			
		}
		if (m_dataButton != null) {
			m_dataButton.getAction().setEnabled(bEnable);
		}		
		if (m_callLogButton != null) {
			m_callLogButton.getAction().setEnabled(bEnable);
		}
		
		if (m_smsButton != null) {
			m_smsButton.getAction().setEnabled(bEnable);
		}
		
		if (m_contactsButton != null) {
			m_contactsButton.getAction().setEnabled(bEnable);
		}
		
		if (m_usageButton != null) {
			m_usageButton.getAction().setEnabled(bEnable);
		}
		
		if (m_toolsButton != null) {
			// Tools ignores bEnable and is always enabled.
			m_toolsButton.getAction().setEnabled(true);
		}
		
		if (m_supportButton != null) {
			m_supportButton.getAction().setEnabled(bEnable);
		}
	}

	/**
	 * This method creates the instance of toolbarzone
	 * 
	 * @return a ToolbarZoneUI object
	 */
	public static ToolbarZoneUI getToolbarZoneUI() {
		// The instance is created lazily on the first call. The constructor fetches the
		// LaunchPadUI singleton at that point, and every label in this class is read from it.
		if (toolbarZoneUI == null) {
			toolbarZoneUI = new ToolbarZoneUI();
		}
		return toolbarZoneUI;
	}
	/**
	 * This method returns register button 
	 */
	public ToolbarButton getDataButton(){
		// Returns whatever button currently sits in the m_registerButton slot. createDataButton
		// and createDataPanel also store into that slot, so it holds the register button or the
		// data connect button, whichever was built or switched last.
		return m_registerButton;
		
	}
	
	/**
	 * This method shows the connect button when registered and no data connection is open
	 */
	public void showConnectDataButton(boolean enabled) {		
		// Does nothing unless the GPS manager reports registration and no data connection is open.
		// In either of those other cases the button keeps its current action and icons.
		if (GPSManager.getManager().isRegistered()) {
			if(!CNMServiceManager.getCNMServiceManagerInstance().isMyDataConnectionOpened()){
				String QoS = null;	
				ShowDataConnectionUIAction showDataConnectionUIAction = ShowDataConnectionUIAction.getDataConnectionUIAction();
				// The same button instance is switched from the register action to the connect
				// action. Its text, tooltip, icons and command are then replaced below so that all
				// of them match the new action.
				m_registerButton.setAction(showDataConnectionUIAction);	
				showDataConnectionUIAction.setEnabled(enabled);
				
				// The icon set depends on the session's default connection ID. It is used only if
				// that ID is among the connections that have their own data icons.
				int connID = com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo().getDefaultConnID();
				if(CNMServiceManager.getCNMServiceManagerInstance().getDisplayDataIconsConnIDs().contains(connID)){				
					ConnectionInfo connectionInfo=LaunchTab.getUIInfo(connID);
					// The match is case-insensitive, so "standard" or "STANDARD" also selects the
					// Standard icons. Any other QoS value uses the desired rate as the icon name.
					if(connectionInfo.getConnectionQOS().equalsIgnoreCase("Standard")){
						QoS = "Standard";
					}
					else{
						QoS = connectionInfo.getDesiredRate();
					}				
				}else{
					// Falls back to connection ID 1 and saves the session so the fallback
					// persists. QoS is set before the save, so the Standard icons are still built
					// if the save throws IOException and only the message is shown.
					try{
						QoS = "Standard";
						com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo().setDefaultConnID(1);
						PopupListener.m_defaultConnectionId = 1;
						com.weldazo.security.service.SecurityManager.getSecurityManager().saveSessionInfo();
					}catch(IOException ex){
						MessageHandler.displayMessage("MMI_9001");
					}
				}		
				// The QoS text is placed into the file name. For example, QoS "Standard" gives
				// ".../ConnectTabIcons/Standard_unavail.gif".
				String strDefaultUnavailIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_unavail.gif".replaceAll("<QoS>",QoS);
				String strDefaultAvailIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_avail.gif".replaceAll("<QoS>",QoS);
				String strDefaultAvailRollIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_roll.gif".replaceAll("<QoS>",QoS);
				String strDefaultActiveIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active.gif".replaceAll("<QoS>",QoS);
				String strDefaultActiveRollIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active_roll.gif".replaceAll("<QoS>",QoS); 
				// setIconsPath takes the available icon first and the unavailable icon last. This
				// differs from the ToolbarButton constructor, which takes the unavailable icon
				// first.
				m_registerButton.setIconsPath(strDefaultAvailIcon, strDefaultAvailRollIcon, strDefaultActiveIcon, strDefaultActiveRollIcon, strDefaultUnavailIcon);
				
				m_registerButton.setText(launchPadUI.getLabelForLaunchpad("btndataconnect"));
				m_registerButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipdata"));
				m_registerButton.setActionCommand("connect");
			}			
		}
	}
	
	/**
	 * This method shows the register button
	 */
	public void showRegisterButton(boolean enabled) {
		
		RegisterAction registerAction = RegisterAction.getRegisterAction();
		// Puts the register action back on the shared slot. It also restores the register label,
		// tooltip, icons and "register" command that showConnectDataButton replaced.
		m_registerButton.setAction(registerAction);
		registerAction.setEnabled(enabled);
		// Both the action and the button are set, so the visible enabled state follows the
		// argument immediately.
		m_registerButton.setEnabled(enabled);
		m_registerButton.setText(launchPadUI.getLabelForLaunchpad("btnregister"));
		m_registerButton.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipregister"));
		String strUnavailIcon = "com/weldazo/startup/resource/images/Reg_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Reg_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Reg_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Reg_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Reg_active_roll.gif";
		m_registerButton.setIconsPath(strAvailIcon, strAvailRollIcon, strActiveIcon, strActiveRollIcon, strUnavailIcon);//reset to default icons
		m_registerButton.setActionCommand("register");
	}
	/**
	 * This method creates toolbar zone with dataPanel
	 */
	public JPanel createToolbarPanelWithData() {			
		return createDataPanel();
	}

	
	/**
	 * This method sets register button enabled
	 * 
	 * @param isEnabled
	 */
	public void setRegisterEnabled(boolean isEnabled) {
		// Returns quietly if the register button has not been created yet. The same null guard is
		// used in each setter below.
		if (m_registerButton == null) {
			return;
		}

		if (isEnabled) {
			// Only the icon state string is changed here. The enabled state of the action is left
			// as it was.
			m_registerButton.setIconState("available");
		} else {
			m_registerButton.setIconState("unavailable");
		}
	}

	/**
	 * This method sets SMS button enabled
	 */
	public void setSmsEnabled(boolean isEnabled) {
		if (m_smsButton == null) {
			return;
		}

		if (isEnabled) {
			m_smsButton.setIconState("available");
		} else {
			m_smsButton.setIconState("unavailable");
		}
	}

	
	/**
	 * This method sets Call Log button enabled
	 */
	public void setCallLogEnabled(boolean isEnabled) {
		if (m_callLogButton == null) {
			return;
		}

		if (isEnabled) {
			m_callLogButton.setIconState("available");
		} else {
			m_callLogButton.setIconState("unavailable");
		}
	}

	
	/**
	 * This method sets Contacts button enabled
	 */
	public void setContactsEnabled(boolean isEnabled) {
		if (m_contactsButton == null) {
			return;
		}

		if (isEnabled) {
			m_contactsButton.setIconState("available");
		} else {
			m_contactsButton.setIconState("unavailable");
		}
	}
	
	
	/**
	 * This method sets Data button enabled
	 */
	public void setDataEnabled(boolean isEnabled) {
		if (m_registerButton == null) {
			return;
		}

		if (isEnabled) {
			m_registerButton.setIconState("available");
		} else {
			m_registerButton.setIconState("unavailable");
		}
	}
	
	
	/**
	 * This method sets Data Tab button enabled
	 */
	public void setDataTabEnabled(boolean isEnabled) {
		if (m_dataButton == null) {
			return;
		}

		if (isEnabled) {
			m_dataButton.setIconState("available");
		} else {
			m_dataButton.setIconState("unavailable");
		}
	}
	
	
	/**
	 * This method sets Support button enabled
	 */
	public void setSupportEnabled(boolean isEnabled) {
		if (m_supportButton == null) {
			return;
		}

		if (isEnabled) {
			m_supportButton.setIconState("available");
		} else {
			m_supportButton.setIconState("unavailable");
		}
	}
	
	
	/**
	 * This method sets Tools button available
	 */
	public void setToolsEnabled(boolean isEnabled) {
		if (m_toolsButton == null) {
			return;
		}

		// The argument is ignored, and Tools is always shown as available.
		m_toolsButton.setIconState("available");
	}
	
	/**
	 * This method sets Usage button enabled
	 */
	public void setUsageEnabled(boolean isEnabled) {
		if (m_usageButton == null) {
			return;
		}

		if (isEnabled) {
			m_usageButton.setIconState("available");
		} else {
			m_usageButton.setIconState("unavailable");
		}
	}
	
	
	/**
	 * This method resets the SMS button label
	 * @param unreadMessage
	 */
	public void updaetUnreadMessageCount(int unreadMessage) {
		// The SMS label is reset to the plain launchpad text. The count passed in does not change
		// the label.
		m_smsButton.setText(launchPadUI.getLabelForLaunchpad("btnsms"));
	}

}
