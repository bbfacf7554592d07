/*
 * Builds and keeps a Swing toolbar row with two rounded cells: a fixed 80x80 cell holding one
 * switchable button, and a wider cell holding the Data, SMS, Contacts, Call Log, Tools and Support
 * buttons. A single lazily created instance from getToolbarZoneUI keeps every button in a field,
 * so later calls can flip each button's action enabled flag (enableButtons) or its icon state
 * string (the set*Enabled methods). The field m_registerButton is shared by the register and
 * data-connect buttons: the creation methods assign it, and showConnectDataButton and
 * showRegisterButton swap its action, icons, text and command in place. Every button reports to
 * the same ControlButtonsListener and is told apart by its action command string. Panel building
 * has to run before the other calls: the set*Enabled methods return early on a null button, while
 * setSupportLogo, showConnectDataButton, showRegisterButton and updateUnreadMessageCount use their
 * button without a check.
 */
package com.weldazo.toolbar.ui;

import com.weldazo.cnm.service.CNMServiceManager;
import com.weldazo.cnm.ui.LaunchTab;
import com.weldazo.cnm.ui.PopupListener;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.commonlib.RoundPanelUI;
import com.weldazo.contacts.bo.ContactsButtonBO;
import com.weldazo.gps.model.GPSDataModel;
import com.weldazo.gps.service.GPSManager;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.sms.bo.TextButtonBO;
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
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Holds the toolbar's panels and buttons for the whole application; the private constructor leaves
 * getToolbarZoneUI as the only way to get an instance.
 */
public class ToolbarZoneUI {

	/**
	 * Outer vertical panel, replaced by a new one on each createToolbarPanel call.
	 */
	private JPanel m_toolbarPanel;
	/**
	 * Each button field stays null until its create method runs, and enableButtons and the
	 * set*Enabled methods rely on that to skip buttons not built yet. m_registerButton holds the
	 * register button or the data-connect button, whichever was created or switched to last.
	 */
	private ToolbarButton m_registerButton,m_dataButton, m_smsButton, m_contactsButton, m_callLogButton, m_usageButton; 
	private ToolbarButton m_toolsButton;
	/**
	 * setSupportLogo changes this button in place through updateButton after it has been built.
	 */
	private SupportToolbarButton m_supportButton;
	
	/**
	 * homePanel is set inside createRegisterPanel and again by its caller, both times to the same
	 * panel.
	 */
	private JPanel mainPanel, homePanel;
	private static ToolbarZoneUI toolbarZoneUI = null;
	/**
	 * Resolved when the field is initialised and used for every label and tooltip lookup by key,
	 * such as "btnregister".
	 */
	private LaunchPadUI launchPadUI = LaunchPadUI.getLaunchPadUI();
	/**
	 * Used only by setSupportLogo to turn the logo path into a resource URL.
	 */
	ResourceManager manager = null;

	private ToolbarZoneUI() {
		manager = ResourceManager.getResourceManager();
	}
	
	/**
	 * Each call builds a new panel and row, and it replaces the button fields with new buttons.
	 * The row is placed between 10 px vertical struts.
	 */
	public JPanel createToolbarPanel() {
		m_toolbarPanel = new JPanel();
		m_toolbarPanel.setOpaque(false);
		BoxLayout boxLayout = new BoxLayout(m_toolbarPanel, BoxLayout.Y_AXIS);
		m_toolbarPanel.setLayout(boxLayout);
		m_toolbarPanel.add(Box.createVerticalStrut(10));
		m_toolbarPanel.add(createHorizontalToolbarPanel());
		m_toolbarPanel.add(Box.createVerticalStrut(10));
		return m_toolbarPanel;
	}

	

	/**
	 * Lays out, from left to right: a 7 px strut, the register cell, an 11 px gap, the control
	 * cell and a 6 px strut.
	 */
	private JPanel createHorizontalToolbarPanel() {
		mainPanel = new JPanel();
		mainPanel.setOpaque(false);
		BoxLayout boxLayout = new BoxLayout(mainPanel, BoxLayout.X_AXIS);
		mainPanel.setLayout(boxLayout);

		mainPanel.add(Box.createHorizontalStrut(7));

		// createRegisterPanel also stores this panel in homePanel before returning it.
		homePanel = createRegisterPanel();
		mainPanel.add(homePanel);
		mainPanel.add(getFixedComponent());

		mainPanel.add(createControlPanel());
		mainPanel.add(Box.createHorizontalStrut(6));

		// Fixes the preferred width of the whole row. The struts and fixed cells decide how that
		// width is split between the parts.
		// The height of 80 matches the fixed height of every rounded sub-panel.
		Dimension dimension = new Dimension(617, 80);
		// Worked split: the fixed parts take 7 + 80 + 11 + 6 = 104 px of the 617, which leaves 513
		// px for the control cell. Its 505 px maximum caps it at 505.
		mainPanel.setPreferredSize(dimension);
		return mainPanel;
	}

	// Register and Data connect switching
	/**
	 * This method creates Register panel with register button
	 */
	private JPanel createRegisterPanel() {
		homePanel = new RoundPanelUI();
		homePanel.setBackground(Color.white);
		homePanel.setBorder(new STTRoundBorder(0, 0, 0, 0, 10));

		BoxLayout boxLayout = new BoxLayout(homePanel, BoxLayout.X_AXIS);
		homePanel.setLayout(boxLayout);

		// Label text comes from the launchpad lookup, so a missing key affects only the displayed
		// text.
		String strButtonName = launchPadUI.getLabelForLaunchpad("btnregister");

		// The five paths go to ToolbarButton in this order: unavailable, available, available
		// rollover, active, active rollover. The same order is used by every create method in this
		// class.
		String strUnavailIcon = "com/weldazo/startup/resource/images/Reg_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Reg_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Reg_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Reg_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Reg_active_roll.gif";

		// showRegisterButton fetches this same action again when it switches the shared button
		// back to register mode.
		RegisterAction registerAction = RegisterAction.getRegisterAction();
		// The button starts as "unavailable" with its action disabled when the unit is not
		// connected or its GPS type is unknown or still acquiring, the same test RegisterAction
		// makes. Otherwise it starts as "available" and enabled.
		if (!StartupManager.getStartupManager().isConnectedToUT() || GPSManager.getManager().getGpsType() == null || GPSDataModel.GpsType.ACQUIRING.equals(GPSManager.getManager().getGpsType())) 
		{
			registerAction.setEnabled(false);
			System.out.println("ToolbarZoneUI.createRegisterPanel() "+registerAction.isEnabled());
			// "unavailable" and "available" are the same state strings that setRegisterEnabled and
			// the other set*Enabled methods pass to setIconState.
			m_registerButton = new ToolbarButton(strButtonName, "unavailable",
				strUnavailIcon, strAvailIcon, strAvailRollIcon,	strActiveIcon, strActiveRollIcon, registerAction);
		}
		else
		{
			registerAction.setEnabled(true);
			m_registerButton = new ToolbarButton(strButtonName, "available",
				strUnavailIcon, strAvailIcon, strAvailRollIcon,	strActiveIcon, strActiveRollIcon, registerAction);
		}
		// All toolbar buttons share this listener, so the action command set next is what tells
		// their clicks apart.
		m_registerButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		// showConnectDataButton changes this command to "connect" and showRegisterButton sets it
		// back to "register".
		m_registerButton.setActionCommand("register");
		m_registerButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipregister"));

		homePanel.add(m_registerButton);

		// With preferred, maximum and minimum all 80x80, BoxLayout can neither stretch nor shrink
		// this cell.
		Dimension dimension = new Dimension(80, 80);
		homePanel.setPreferredSize(dimension);
		homePanel.setMaximumSize(dimension);
		homePanel.setMinimumSize(dimension);

		return homePanel;
	}

	/**
	 * Builds the same rounded 80x80 cell as createRegisterPanel, but with the data-connect button
	 * in it. Afterwards m_registerButton refers to the data-connect button.
	 */
	private JPanel createDataPanel() {
		RoundPanelUI roundPanel = new RoundPanelUI();
		roundPanel.setBackground(Color.white);
		roundPanel.setBorder(new STTRoundBorder(0, 0, 0, 0, 10));

		BoxLayout boxLayout = new BoxLayout(roundPanel, BoxLayout.X_AXIS);
		roundPanel.setLayout(boxLayout);

		// createDataButton has already stored the button in m_registerButton, so this assignment
		// stores the same object.
		m_registerButton = createDataButton();
		roundPanel.add(m_registerButton);
		Dimension dimension = new Dimension(80, 80);
		roundPanel.setPreferredSize(dimension);
		roundPanel.setMaximumSize(dimension);
		roundPanel.setMinimumSize(dimension);

		return roundPanel;
	}

	// Control panel creation
	/**
	 * This method creates control panel with Data,SMS,Contacts,Call Log,Tools,Support buttons
	 */
	private JPanel createControlPanel() {

		RoundPanelUI controlPanel = new RoundPanelUI();
		controlPanel.setBackground(Color.white);
		controlPanel.setBorder(new STTRoundBorder(0, 0, 0, 0, 10));

		BoxLayout boxLayout = new BoxLayout(controlPanel, BoxLayout.X_AXIS);
		controlPanel.setLayout(boxLayout);

		// The order of these adds is the left-to-right order of the buttons. The glue after them
		// takes up any width beyond the buttons' own width.
		controlPanel.add(createDataTabButton());

		controlPanel.add(createSMSButton());
		controlPanel.add(createContactsButton());
		controlPanel.add(createCallLogButton());

		controlPanel.add(createToolsButton());
		controlPanel.add(createSupportButton());

		controlPanel.add(Box.createHorizontalGlue());

		// Preferred and minimum width are 400, so inside the row the cell can grow from 400 up to
		// its 505 px maximum.
		Dimension dimension = new Dimension(400, 80);

		controlPanel.setPreferredSize(dimension);
		controlPanel.setMinimumSize(dimension);
		controlPanel.setMaximumSize(new Dimension(505, 80));
		return controlPanel;
	}

	/**
	 * This method creates contacts button
	 */
	private Component createContactsButton() {
		String strContactsButtonName = launchPadUI
				.getLabelForLaunchpad("btncontacts");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Con_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Con_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Con_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Con_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Con_active_roll.gif";

		ShowContactsUIAction contactsAction = ShowContactsUIAction
				.getShowContactsUIAction();
		// Contacts starts disabled. enableButtons(true) later enables it only if ContactsButtonBO
		// reports support.
		contactsAction.setEnabled(false);
		m_contactsButton = new ToolbarButton(strContactsButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				contactsAction);

		// The command is "Contacts" with a capital C, unlike the lower-case commands of the other
		// buttons.
		m_contactsButton.setActionCommand("Contacts");

		m_contactsButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_contactsButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipcontacts"));
			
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

		ShowSMSUIAction smsAction = ShowSMSUIAction.getShowSMSUIAction();
		// SMS starts disabled. enableButtons(true) later enables it only if TextButtonBO reports
		// support.
		smsAction.setEnabled(false);
		m_smsButton = new ToolbarButton(strSMSButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon, smsAction);

		m_smsButton.setActionCommand("sms");

		m_smsButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());

		m_smsButton
				.setToolTipText(launchPadUI.getLabelForLaunchpad("tooltipsms"));

		return m_smsButton;
	}

	/**
	 * This method creates call log button
	 */
	private ToolbarButton createCallLogButton() {
		String strTelephonyButtonName = launchPadUI
				.getLabelForLaunchpad("btncalllog");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Tel_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Tel_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Tel_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Tel_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Tel_active_roll.gif";

		ShowCallLogUIAction callLogAction = ShowCallLogUIAction
				.getShowCallLogUIAction();
		// Starts disabled. Its command is "telephony", not the "calllog" used in its label keys.
		callLogAction.setEnabled(false);
		m_callLogButton = new ToolbarButton(strTelephonyButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				callLogAction);

		m_callLogButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_callLogButton.setActionCommand("telephony");
		m_callLogButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipcalllog"));

		return m_callLogButton;
	}

	/**
	 * The data-connect button's action is enabled here, while its icon state starts as
	 * "unavailable". The action flag and the icon state are set separately, and setDataEnabled or
	 * setRegisterEnabled changes the icon state later.
	 */
	private ToolbarButton createDataButton() {
		String strDataButtonName = launchPadUI
				.getLabelForLaunchpad("btndataconnect");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Data_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Data_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Data_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Data_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Data_active_roll.gif";

		ShowDataConnectionUIAction dataConnectionAction = ShowDataConnectionUIAction
				.getDataConnectionUIAction();
		dataConnectionAction.setEnabled(true);
		// Replaces whatever m_registerButton held, so getDataButton and setDataEnabled now act on
		// this button.
		m_registerButton = new ToolbarButton(strDataButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				dataConnectionAction);

		m_registerButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_registerButton.setActionCommand("connect");
		m_registerButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipdata"));

		return m_registerButton;
	}

	/**
	 * The data tab button is a separate button from the data-connect one. It reuses the same Data_
	 * icons and "tooltipdata" tooltip but sends the command "data".
	 */
	private ToolbarButton createDataTabButton() {
		String strDataTabButtonName = launchPadUI
				.getLabelForLaunchpad("btnData");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Data_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Data_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Data_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Data_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Data_active_roll.gif";

		ShowDataTabUIAction dataTabAction = ShowDataTabUIAction
				.getDataTabUIAction();
		dataTabAction.setEnabled(false);
		m_dataButton = new ToolbarButton(strDataTabButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				dataTabAction);

		m_dataButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_dataButton.setActionCommand("data");
		m_dataButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipdata"));

		return m_dataButton;
	}

	/**
	 * Example: "SERVICELOGO12.GIF" becomes "ServiceLogo12" and then
	 * "com/weldazo/startup/resource/images/service_logos/ServiceLogo12.gif". An upper-case ".GIF" is
	 * searched for first, then ".gif". A mixed-case extension such as ".Gif" is left in place, so
	 * the path gets a second ".gif". Only the first "SERVICELOGO" is renamed.
	 */
	public void setSupportLogo(String strLogo)
	{
		// strLogo must not be null, because indexOf is called on it below.
		String strSupportButtonName = launchPadUI
				.getLabelForLaunchpad("btnsupport");
		System.out.println("------------- Logo : " + strLogo);
		// If neither extension is found, index stays negative and the whole name is kept, so
		// "ServiceLogo5" simply gets ".gif" appended.
		int index = strLogo.indexOf(".GIF");
		if(index < 0)
		{
			index = strLogo.indexOf(".gif");
		}
		if(index >= 0)
		{
			// Cuts at the extension and drops anything after it as well. For example,
			// "SERVICELOGO3.GIF.bak" becomes "SERVICELOGO3".
			strLogo = strLogo.substring(0, index);
		}
		strLogo = strLogo.replaceFirst("SERVICELOGO", "ServiceLogo");
		// SUPPORT_ICON_UNAVAIL is a shared static, so a later createSupportButton call also picks
		// up this path.
		ConstantClass.SUPPORT_ICON_UNAVAIL = "com/weldazo/startup/resource/images/service_logos/"
				+ strLogo + ".gif";
		// Falls back to the default support icon when the logo resource cannot be loaded
		try{
			ImageIcon supportImg = new ImageIcon(manager
					.getResourceURL(ConstantClass.SUPPORT_ICON_UNAVAIL));
		}catch(Exception e){
			ConstantClass.SUPPORT_ICON_UNAVAIL = "com/weldazo/startup/resource/images/Sup_unsel.gif";
		}
		String strUnavailIcon = ConstantClass.SUPPORT_ICON_UNAVAIL;
		System.out.println("------------- Logo Path : " + strUnavailIcon);
		// Only the unavailable icon depends on the logo. The other four support icons come from
		// ConstantClass unchanged.
		String strAvailIcon = ConstantClass.SUPPORT_UNSEL_ICON;
		String strAvailRollIcon = ConstantClass.SUPPORT_ROLL_ICON;
		String strActiveIcon = ConstantClass.SUPPORT_ACTIVE_ICON;
		String strActiveRollIcon = ConstantClass.SUPPORT_ACTIVE_ROLL_ICON;
		
		// Needs createSupportButton to have run first, because m_supportButton is dereferenced
		// without a null check. The button is marked "available" here whatever its earlier state
		// was.
		// Only the icons and label change here. The action's enabled state stays as it was.
		m_supportButton.updateButton(strSupportButtonName,"available", strUnavailIcon, strAvailIcon, strAvailRollIcon,
                				strActiveIcon, strActiveRollIcon);
		
		// Queues a repaint, so the new icons and logo are drawn in the next paint cycle.
		  m_supportButton.repaint();
	}
		

	/**
	 * This method creates Support button
	 */
	private SupportToolbarButton createSupportButton() {
		// Reads SUPPORT_ICON_UNAVAIL at call time, so a logo set earlier by setSupportLogo is used
		// here.
		String strSupportButtonName = launchPadUI
				.getLabelForLaunchpad("btnsupport");

		String strUnavailIcon = ConstantClass.SUPPORT_ICON_UNAVAIL;
		String strAvailIcon = ConstantClass.SUPPORT_UNSEL_ICON;
		String strAvailRollIcon = ConstantClass.SUPPORT_ROLL_ICON;
		String strActiveIcon = ConstantClass.SUPPORT_ACTIVE_ICON;
		String strActiveRollIcon = ConstantClass.SUPPORT_ACTIVE_ROLL_ICON;

		
		ShowSupportUIAction supportUIAction = com.weldazo.toolbar.action.ShowSupportUIAction
				.getShowSupportUIAction();
		// Starts disabled. enableButtons sets it to bEnable later, in both branches.
		supportUIAction.setEnabled(false);
		m_supportButton = new SupportToolbarButton(strSupportButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				supportUIAction);
		m_supportButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_supportButton.setActionCommand("support");
		m_supportButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipsupport"));

		return m_supportButton;
	}

	/**
	 * Tools is the only button created as "available" with its action enabled.
	 */
	private ToolbarButton createToolsButton() {
		String strServiceButtonName = launchPadUI
				.getLabelForLaunchpad("btnservices");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Gen_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Gen_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Gen_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Gen_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Gen_active_roll.gif";

		ShowToolsUIAction toolsAction = ShowToolsUIAction
				.getShowToolsUIAction();
		// enableButtons keeps this action enabled in both of its branches.
		toolsAction.setEnabled(true);
		m_toolsButton = new ToolbarButton(strServiceButtonName,
				"available", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon,
				toolsAction);
		m_toolsButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_toolsButton.setActionCommand("services");
		m_toolsButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipservices"));
		m_toolsButton.getAction().setEnabled(true);
		return m_toolsButton;
	}

	/**
	 * This method creates usage button
	 */
	private ToolbarButton createUsageButton() {
		// Starts disabled with the "unavailable" icon state and sends the command "usage".
		// enableButtons enables it only if m_usageButton has been set.
		String strUsageButtonName = launchPadUI.getLabelForLaunchpad("btnusage");

		String strUnavailIcon = "com/weldazo/startup/resource/images/Usage_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Usage_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Usage_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Usage_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Usage_active_roll.gif";

		ShowUsageUIAction usageAction = ShowUsageUIAction
				.getShowUsageUIAction();
		usageAction.setEnabled(false);
		m_usageButton = new ToolbarButton(strUsageButtonName,
				"unavailable", strUnavailIcon, strAvailIcon,
				strAvailRollIcon, strActiveIcon, strActiveRollIcon, usageAction);
		m_usageButton.addActionListener(ControlButtonsListener
				.getControlButtonsListener());
		m_usageButton.setActionCommand("usage");
		m_usageButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipusage"));

		return m_usageButton;
	}

	/**
	 * This method creates space for panels
	 */
	private Component getFixedComponent() {
		// The 11 px gap between the register cell and the control cell.
		return Box.createHorizontalStrut(11);
	}

	/**
	 * Changes only the actions' enabled flags; icon states are left to the set*Enabled methods.
	 * For m_registerButton, the flag belongs to whichever action it holds at the time, register or
	 * data connection.
	 */
	public void enableButtons(boolean bEnable) {
		if (bEnable) {
			if (m_registerButton != null)
				m_registerButton.getAction().setEnabled(bEnable);
			if (m_dataButton != null)
				m_dataButton.getAction().setEnabled(bEnable);
			if (m_callLogButton != null)
				m_callLogButton.getAction().setEnabled(bEnable);
			// With bEnable true, SMS follows TextButtonBO and contacts follows ContactsButtonBO,
			// so either may stay disabled.
			if (m_smsButton != null)
				m_smsButton.getAction().setEnabled(
						TextButtonBO.getInstance().isSupported());
			if (m_contactsButton != null)
				m_contactsButton.getAction().setEnabled(
						ContactsButtonBO.getInstance().isSupported());
			if (m_usageButton != null)
				m_usageButton.getAction().setEnabled(bEnable);
			if (m_toolsButton != null)
				m_toolsButton.getAction().setEnabled(true);
			if (m_supportButton != null)
				m_supportButton.getAction().setEnabled(bEnable);
		} else {
			// With bEnable false, every existing button's action is disabled except the tools
			// action.
			if (m_registerButton != null)
				m_registerButton.getAction().setEnabled(bEnable);
			if (m_dataButton != null)
				m_dataButton.getAction().setEnabled(bEnable);
			if (m_callLogButton != null)
				m_callLogButton.getAction().setEnabled(bEnable);
			if (m_smsButton != null)
				m_smsButton.getAction().setEnabled(bEnable);
			if (m_contactsButton != null)
				m_contactsButton.getAction().setEnabled(bEnable);
			if (m_usageButton != null)
				m_usageButton.getAction().setEnabled(bEnable);
			if (m_toolsButton != null)
				m_toolsButton.getAction().setEnabled(true);
			if (m_supportButton != null)
				m_supportButton.getAction().setEnabled(bEnable);
		}
	}

	/**
	 * This method creates the instance of toolbarzone
	 *
	 * @return a ToolbarZoneUI object
	 */
	public static ToolbarZoneUI getToolbarZoneUI() {
		// Created on the first call; every later call returns the same object with its button
		// fields.
		if (toolbarZoneUI == null) {
			toolbarZoneUI = new ToolbarZoneUI();
		}

		return toolbarZoneUI;
	}

	/**
	 * This method returns register button
	 */
	public ToolbarButton getDataButton() {
		// Returns the data-connect button only after createDataPanel, createDataButton or
		// showConnectDataButton has run; otherwise it returns the register button.
		return m_registerButton;
	}

	/**
	 * Changes nothing if GPS is not registered or a data connection is already open. Otherwise it
	 * switches the shared button to data-connect mode, with icons chosen by a QoS name.
	 */
	public void showConnectDataButton(boolean enabled) {
		if (!GPSManager.getManager().isRegistered()) {
			return;
		} else if (CNMServiceManager.getCNMServiceManagerInstance()
				.isMyDataConnectionOpened()) {
			return;
		} else {
			ShowDataConnectionUIAction dataConnectionAction = ShowDataConnectionUIAction
					.getDataConnectionUIAction();
			// setAction comes first because AbstractButton.setAction copies text and tooltip from
			// the action; the setText and setToolTipText calls below then replace those with
			// launchpad labels.
			m_registerButton.setAction(dataConnectionAction);
			dataConnectionAction.setEnabled(enabled);
			String QoS = null;
			int connID = com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo()
					.getDefaultConnID();
			// The QoS check comes first. For example, a connection whose QoS is "standard" (case
			// ignored) gets "Standard" icons even if its type is HDR. Otherwise type "HDR" gives
			// "HDR", and any other connection uses its desired rate as the name.
			if (CNMServiceManager.getCNMServiceManagerInstance()
					.getDisplayDataIconsConnIDs().contains(connID)) {
				ConnectionInfo connectionInfo = LaunchTab.getUIInfo(connID);
				if (connectionInfo.getConnectionQOS().equalsIgnoreCase(
						"Standard")) {
					QoS = "Standard";
				}
				else if (connectionInfo.getConnectionType().equalsIgnoreCase(
						"HDR")) {
					QoS = "HDR";
				} else {
					QoS = connectionInfo.getDesiredRate();
				}
			} else {
				// The default connection is not listed for data icons, so it is reset to id 1 both
				// in the session and in PopupListener, and the session is saved. QoS is set before
				// the save, so the icons are still built if the save fails and the message is
				// shown.
				try {
					QoS = "Standard";
					com.weldazo.security.service.SecurityManager.getSecurityManager().getSessionInfo()
							.setDefaultConnID(1);
					PopupListener.m_defaultConnectionId = 1;
					com.weldazo.security.service.SecurityManager.getSecurityManager().saveSessionInfo();
				} catch (IOException e) {
					MessageHandler.displayMessage("MMI_9001");
				}
			}

			// The name replaces the "<QoS>" token. For example, QoS "HDR" gives
			// ".../ConnectTabIcons/HDR_unavail.gif".
			final String strDefaultUnavailIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_unavail.gif"
					.replaceAll("<QoS>", QoS);
			final String strDefaultAvailIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_avail.gif"
					.replaceAll("<QoS>", QoS);
			final String strDefaultAvailRollIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_roll.gif"
					.replaceAll("<QoS>", QoS);
			final String strDefaultActiveIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active.gif"
					.replaceAll("<QoS>", QoS);
			final String strDefaultActiveRollIcon = "com/weldazo/cnm/resource/dedicatedIconImages/ConnectTabIcons/<QoS>_active_roll.gif"
					.replaceAll("<QoS>", QoS);

			// setIconsPath takes its paths in a different order from the constructor: available,
			// available rollover, active, active rollover, and unavailable last.
			m_registerButton.setIconsPath(strDefaultAvailIcon,
					strDefaultAvailRollIcon, strDefaultActiveIcon,
					strDefaultActiveRollIcon, strDefaultUnavailIcon);
			m_registerButton.setText(launchPadUI
					.getLabelForLaunchpad("btndataconnect"));
			m_registerButton.setToolTipText(launchPadUI
					.getLabelForLaunchpad("tooltipdata"));
			m_registerButton.setActionCommand("connect");
		}
	}

	/**
	 * The reverse of showConnectDataButton, with no guards. It sets both the action's and the
	 * button's enabled flag to the argument, then restores the register label, tooltip, icons and
	 * command.
	 */
	public void showRegisterButton(boolean enabled) {
		RegisterAction registerAction = RegisterAction.getRegisterAction();
		m_registerButton.setAction(registerAction);
		registerAction.setEnabled(enabled);
		m_registerButton.setEnabled(enabled);
		m_registerButton.setText(launchPadUI.getLabelForLaunchpad("btnregister"));
		m_registerButton.setToolTipText(launchPadUI
				.getLabelForLaunchpad("tooltipregister"));
		String strUnavailIcon = "com/weldazo/startup/resource/images/Reg_unavail.gif";
		String strAvailIcon = "com/weldazo/startup/resource/images/Reg_unsel.gif";
		String strAvailRollIcon = "com/weldazo/startup/resource/images/Reg_roll.gif";
		String strActiveIcon = "com/weldazo/startup/resource/images/Reg_active.gif";
		String strActiveRollIcon = "com/weldazo/startup/resource/images/Reg_active_roll.gif";
		// The arguments follow setIconsPath's order, with the unavailable icon last.
		m_registerButton.setIconsPath(strAvailIcon, strAvailRollIcon,strActiveIcon, strActiveRollIcon, strUnavailIcon);
		m_registerButton.setActionCommand("register");
	}

	/**
	 * This method creates toolbar zone with dataPanel
	 */
	public JPanel createToolbarPanelWithData() {
		// Returns only the 80x80 data-connect cell, with no row or control cell, and it repoints
		// m_registerButton to the new button.
		return createDataPanel();
	}

	/**
	 * Changes only the icon state string, not the action's enabled flag. setDataEnabled acts on
	 * the same field, so both affect whichever button m_registerButton holds.
	 */
	public void setRegisterEnabled(boolean isEnabled) {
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
	 * Has the same effect as setRegisterEnabled, because both work on m_registerButton.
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
		// Acts on the data tab button in the control cell, not the data-connect button in the
		// 80x80 cell.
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
		// Changes only the icon state. The support action's enabled flag is left to enableButtons.
		if (m_supportButton == null) {
			return;
		}

		if (isEnabled) {
			m_supportButton.setIconState("available");
		} else {
			m_supportButton.setIconState("unavailable");
		}
	}

	public void setToolsEnabled(boolean isEnabled) {
		if (m_toolsButton == null) {
			return;
		}

		m_toolsButton.setIconState("available");
	}

	/**
	 * This method sets Usage button enabled
	 */
	public void setUsageEnabled(boolean isEnabled) {
		// Returns without change while the usage button has not been created.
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
	 * Resets the SMS button text to the "btnsms" label. m_smsButton must already exist, because it
	 * is used here without a null check.
	 */
	public void updateUnreadMessageCount(int unreadMessage) {
		m_smsButton.setText(launchPadUI.getLabelForLaunchpad("btnsms"));
	}

}
