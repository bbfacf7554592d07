/*
 * Border with configurable insets that draws a light grey, antialiased rounded outline on a copy
 * of the graphics context, so the hint and colour do not leak to later painting.
 */
package com.weldazo.startup.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/**
 * A border with the given insets that draws a rounded outline around its component.
 */
public class STTRoundBorder extends AbstractBorder {

	private static final long serialVersionUID = 1L;
	private final int m_top, m_left, m_bottom, m_right, m_arc;

	public STTRoundBorder(int top, int left, int bottom, int right, int arc) {
		m_top = top;
		m_left = left;
		m_bottom = bottom;
		m_right = right;
		m_arc = arc;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(Color.lightGray);
		// Width and height are reduced by one so the stroke's right and bottom edges fall inside
		// the given bounds.
		g2.drawRoundRect(x, y, width - 1, height - 1, m_arc, m_arc);
		g2.dispose();
	}

	public Insets getBorderInsets(Component c, Insets insets) {
		// Fills and returns the caller's Insets object, as the AbstractBorder contract allows,
		// instead of allocating a new one on each layout.
		insets.set(m_top, m_left, m_bottom, m_right);
		return insets;
	}
}
