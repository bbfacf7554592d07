/*
 * Provides one shared tools action that mirrors its enabled state onto the toolbar's tools control
 * and only prints a trace line when triggered.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowToolsUIAction extends AbstractAction {

	private static final long serialVersionUID = 4688351605693225122L;
	private static ShowToolsUIAction showToolsUIAction = null;
	
	
	private ShowToolsUIAction() {
	}
	
	public void actionPerformed(ActionEvent e) {
		System.out.println("ShowToolsUIAction.actionPerformed()");
	}
	
	
	public static ShowToolsUIAction getShowToolsUIAction(){
		if(showToolsUIAction == null){
			showToolsUIAction = new ShowToolsUIAction();
		}
		return showToolsUIAction;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		// The action flag changes first, and the toolbar control is then set to the same value.
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setToolsEnabled(isEnabled);
	}

}
