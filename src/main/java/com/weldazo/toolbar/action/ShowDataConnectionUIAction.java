/*
 * Provides one shared data-connection action, built on AbstractAction directly rather than the
 * package's toolbar base class. Its enabled state is mirrored onto the toolbar's data control, and
 * triggering it prints a trace line.
 */
package com.weldazo.toolbar.action;

import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowDataConnectionUIAction extends AbstractAction {

	private static final long serialVersionUID = 2653650458040472144L;
	private static ShowDataConnectionUIAction dataConnectionUIAction = null;
	
	
	private ShowDataConnectionUIAction() {
	}
	
	public void actionPerformed(ActionEvent e) {
		System.out.println("ShowDataConnectionUIAction.actionPerformed()");
	}
	
	/**
	 * Builds the instance on the first call and hands back that same one after that.
	 */
	public static ShowDataConnectionUIAction getDataConnectionUIAction(){
		if(dataConnectionUIAction == null){
			dataConnectionUIAction = new ShowDataConnectionUIAction();
		}
		return dataConnectionUIAction;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		ToolbarZoneUI.getToolbarZoneUI().setDataEnabled(isEnabled);
	}

}
