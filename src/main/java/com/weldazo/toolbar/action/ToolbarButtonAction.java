/*
 * Package-private base for several toolbar actions. It passes a name and icon through to
 * AbstractAction and supplies an empty actionPerformed that subclasses override.
 */
package com.weldazo.toolbar.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

abstract class ToolbarButtonAction extends AbstractAction{

	public ToolbarButtonAction(){
		super();
	}
	
	public ToolbarButtonAction(String name){
		super(name);
	}
	
	public ToolbarButtonAction(String name, Icon icon){
		super(name,icon);
	}
	
	
	public void actionPerformed(ActionEvent e) {

	}
	
}
