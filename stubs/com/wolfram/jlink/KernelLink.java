// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

/**
 * Enlace con el kernel: solo los metodos que usa el programa.
 */
public interface KernelLink {

	void evaluate(String texto) throws MathLinkException;

	int waitForAnswer() throws MathLinkException;

	Expr getExpr() throws MathLinkException;

	void discardAnswer() throws MathLinkException;

	void close();
}
