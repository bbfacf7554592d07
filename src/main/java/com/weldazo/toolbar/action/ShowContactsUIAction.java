/*
 * Provides the shared contacts toolbar action, created on the first call to
 * getShowContactsUIAction, which mirrors its enabled state onto the toolbar's contacts control;
 * triggering it does nothing.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

public class ShowContactsUIAction extends ToolbarButtonAction {

	private static final long serialVersionUID = -5121838429615752892L;
	public static ShowContactsUIAction showContactsUIAction = null;
	
	public void actionPerformed(ActionEvent e) {
		
	}

	
	@Override
	public void setEnabled(boolean isEnabled) {
		// The action state is set before the toolbar control is updated to match.
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setContactsEnabled(isEnabled);
	}
	
	
	public static ShowContactsUIAction getShowContactsUIAction(){
		
		if(showContactsUIAction == null){
			showContactsUIAction = new ShowContactsUIAction();
		}
		return showContactsUIAction;
	}

}
