// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

/**
 * La expresion no tiene la forma pedida (por ejemplo, asInt sobre una lista).
 */
public class ExprFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExprFormatException(String mensaje) {
		super(mensaje);
	}
}
