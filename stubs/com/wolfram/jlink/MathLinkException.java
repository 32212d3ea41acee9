// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

/**
 * Error de comunicacion con el kernel simulado.
 */
public class MathLinkException extends Exception {

	private static final long serialVersionUID = 1L;

	public MathLinkException(String mensaje) {
		super(mensaje);
	}
}
