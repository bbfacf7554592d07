/*
 * Provides one shared data-tab action that mirrors its enabled state onto the toolbar's data tab
 * control and, when triggered, only writes a trace line to standard output.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowDataTabUIAction extends AbstractAction {

	private static final long serialVersionUID = 2653650458040472144L;
	private static ShowDataTabUIAction dataTabUIAction = null;
	
	
	private ShowDataTabUIAction() {
	}
	
	public void actionPerformed(ActionEvent e) {
		System.out.println("ShowDataConnectionUIAction.actionPerformed()");
	}
	
	public static ShowDataTabUIAction getDataTabUIAction(){
		if(dataTabUIAction == null){
			dataTabUIAction = new ShowDataTabUIAction();
		}
		return dataTabUIAction;
	}

	
	@Override
	public void setEnabled(boolean isEnabled) {
		// Updates the action before the toolbar, so both report the same state.
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setDataTabEnabled(isEnabled);
	}

}
