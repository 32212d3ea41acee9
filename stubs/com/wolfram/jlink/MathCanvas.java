// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

import java.awt.Canvas;

/**
 * Lienzo vacio: el programa solo lo agrega a un panel.
 */
public class MathCanvas extends Canvas {

	private static final long serialVersionUID = 1L;

	/**
	 * The canvas draws nothing, whereas J/Link's MathCanvas renders kernel graphics.
	 */
	public MathCanvas(KernelLink ml) {
	}
}
