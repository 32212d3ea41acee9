// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

/**
 * Crea el enlace. No lanza ningun proceso ni lee las rutas de argv: devuelve el kernel simulado.
 */
public class MathLinkFactory {

	/**
	 * argv is ignored and no kernel is started, whereas J/Link opens the link that argv describes.
	 */
	public static KernelLink createKernelLink(String[] argv) throws MathLinkException {
		return new KernelSimulado();
	}
}
