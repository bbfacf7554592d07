package com.weldazo.toolbar.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Paints a toolbar button's text centred along its bottom edge, under the icon that the button
 * paints itself at (1,1).
 */
public class ToolbarButtonUI extends BasicButtonUI {

	public void paint(Graphics g, JComponent c) {
		AbstractButton button = (AbstractButton) c;
		String text = button.getText();
		if (text == null || text.isEmpty()) {
			return;
		}
		g.setFont(c.getFont());
		FontMetrics metrics = g.getFontMetrics();
		int width = metrics.stringWidth(text);
		// Centres the text and leaves 4 px below it. For an 80x80 button, 40 px text and a 15 px
		// line height, the box starts at (20, 61).
		Rectangle textRect = new Rectangle((c.getWidth() - width) / 2,
				c.getHeight() - metrics.getHeight() - 4, width, metrics.getHeight());
		paintText(g, button, textRect, text);
	}
}
