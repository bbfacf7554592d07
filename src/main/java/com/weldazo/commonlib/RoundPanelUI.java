/*
 * Paints the panel's background itself as an antialiased rounded rectangle in its background
 * colour, then lets the normal panel painting draw its children over it.
 */
package com.weldazo.commonlib;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * A panel whose background is painted as a rounded rectangle.
 */
public class RoundPanelUI extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final int ARC = 10;

	public RoundPanelUI() {
		// Non-opaque, so the superclass paint does not fill the square corners outside the rounded
		// shape.
		setOpaque(false);
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
		g2.dispose();
		super.paintComponent(g);
	}
}
