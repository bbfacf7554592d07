/*
 * Provides one shared usage action whose enabled state is mirrored onto the toolbar's usage
 * control; triggering it writes only a trace line to standard output.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowUsageUIAction extends AbstractAction {

	private static final long serialVersionUID = -809001980978764387L;
	private static ShowUsageUIAction showUsageUIAction = null;
	
	private ShowUsageUIAction() {
	}
	
	public void actionPerformed(ActionEvent e) {
		System.out.println("ShowDataConnectionUIAction.actionPerformed()");
	}

	/**
	 * Lazily builds the single instance; the private constructor blocks any other creation.
	 */
	public static ShowUsageUIAction getShowUsageUIAction(){
		if(showUsageUIAction == null){
			showUsageUIAction = new ShowUsageUIAction();
		}
		return showUsageUIAction;
	}

	
	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setUsageEnabled(isEnabled);
	}

}
