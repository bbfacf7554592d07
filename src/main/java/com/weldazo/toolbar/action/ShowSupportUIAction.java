/*
 * Provides one shared support action, built directly on AbstractAction, that copies its enabled
 * state to the toolbar's support control; triggering it does nothing.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowSupportUIAction extends AbstractAction {

	
	private static final long serialVersionUID = 4088317353756837767L;
	private static ShowSupportUIAction showSupportUIAction = null;

	
	private ShowSupportUIAction() {
	}
	
	public void actionPerformed(ActionEvent e) {
		
	}
	
	/**
	 * Creates the instance lazily and returns that same instance on every later call.
	 */
	public static ShowSupportUIAction getShowSupportUIAction(){
		if(showSupportUIAction == null){
			showSupportUIAction = new ShowSupportUIAction();
		}
		return showSupportUIAction;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setSupportEnabled(isEnabled);
	}

}
