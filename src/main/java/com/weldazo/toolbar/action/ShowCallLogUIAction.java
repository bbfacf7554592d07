/*
 * Provides one shared call-log toolbar action, created on the first call to
 * getShowCallLogUIAction, whose enabled state is copied to the matching toolbar control;
 * triggering it only prints a trace line.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

public class ShowCallLogUIAction extends ToolbarButtonAction {

	private static final long serialVersionUID = 2131833602645610664L;
	private static ShowCallLogUIAction showCallLogUIAction = null;
	
	private ShowCallLogUIAction() {
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("ShowCallLogUIAction.actionPerformed()");
	}
	
	public static ShowCallLogUIAction getShowCallLogUIAction(){
		if(showCallLogUIAction == null){
			showCallLogUIAction = new ShowCallLogUIAction();
		}
		return showCallLogUIAction;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		// The action is updated first, then the toolbar control is set to the same flag so both
		// agree.
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setCallLogEnabled(isEnabled);
	}

}
