/*
 * Provides the one shared SMS toolbar action, created on first request, whose enabled state is
 * mirrored onto the toolbar's SMS control; triggering it does nothing.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

public class ShowSMSUIAction extends ToolbarButtonAction {

	private static final long serialVersionUID = -1933972591286130719L;
	private static ShowSMSUIAction showSMSUIAction = null;
	
	private ShowSMSUIAction() {
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	/**
	 * The private constructor makes this the only way to obtain the instance.
	 */
	public static ShowSMSUIAction getShowSMSUIAction(){
		if(showSMSUIAction == null){
			showSMSUIAction = new ShowSMSUIAction();
		}
		return showSMSUIAction;
	}

	
	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setSmsEnabled(isEnabled);
	}

}
