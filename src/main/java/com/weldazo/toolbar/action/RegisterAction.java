/*
 * Provides one shared network-registration action whose enabled state is mirrored onto the toolbar
 * button and the "Register with network" menu entry. Enabling depends on the launch pad model and
 * GPS manager state, while disabling is applied unconditionally. Triggering the action either
 * disables the menu entry, when the GPS manager reports registration, or calls endExitPointing on
 * the manager.
 */
package com.weldazo.toolbar.action;

import com.weldazo.gps.model.GPSDataModel;
import com.weldazo.gps.service.GPSManager;
import com.weldazo.menu.MenuZoneUI;
import com.weldazo.startup.model.LaunchPadModel;
import com.weldazo.toolbar.ui.ToolbarZoneUI;

import java.awt.event.ActionEvent;

public class RegisterAction extends ToolbarButtonAction {

	private static final long serialVersionUID = -3981072471121815733L;
	private static RegisterAction registerAction = null;
	
	
	private RegisterAction() {
	}
	
	
	/**
	 * The private constructor makes this the only way to get the instance, which is built on the
	 * first call and reused afterwards.
	 */
	public static RegisterAction getRegisterAction(){
		if(registerAction == null){
			registerAction = new RegisterAction();
		}
		return registerAction;
	}

	
	@Override
	public void setEnabled(boolean isEnabled) {
		if(isEnabled){
			// An enable request takes effect only when all three conditions hold. With a null or
			// ACQUIRING GPS type the call does nothing, and the action, button and menu entry keep
			// their current state.
			if( ((LaunchPadModel.getLaunchPadModel().isConnectedToUT()) && (GPSManager.getManager().getGpsType() != null) && (!GPSDataModel.GpsType.ACQUIRING.equals(GPSManager.getManager().getGpsType()) ) )){
				super.setEnabled(isEnabled);
				ToolbarZoneUI.getToolbarZoneUI().setRegisterEnabled(isEnabled);
				// The menu item may not be built yet, so a missing entry is skipped rather than
				// used.
				if(MenuZoneUI.menus.get("Register with network") != null) {
					MenuZoneUI.menus.get("Register with network").setEnabled(isEnabled);
				}
			}
		}else{
			super.setEnabled(isEnabled);
			ToolbarZoneUI.getToolbarZoneUI().setRegisterEnabled(isEnabled);
			if(MenuZoneUI.menus.get("Register with network") != null) {
				MenuZoneUI.menus.get("Register with network").setEnabled(isEnabled);
			}
		}
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("RegisterWithNetworkAction.actionPerformed() "+isEnabled());
		
		GPSManager manager = GPSManager.getManager();
		
		// When already registered, only the menu entry is disabled; the action and the toolbar
		// button stay as they are.
		if(GPSManager.getManager().isRegistered()){
			if(MenuZoneUI.menus.get("Register with network") != null) {
				MenuZoneUI.menus.get("Register with network").setEnabled(false);
			}
		}else{
			manager.endExitPointing();
		}
	}
}
