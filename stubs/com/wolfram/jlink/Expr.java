// Sustituto de J/Link (com.wolfram.jlink) para maquinas sin Mathematica: no es la biblioteca de Wolfram.
package com.wolfram.jlink;

import java.math.BigInteger;
import java.util.List;

/**
 * Respuesta del kernel simulado: un entero, una lista de expresiones o un simbolo ($Failed).
 */
public class Expr {

	private final Object valor;

	Expr(Object valor) {
		this.valor = valor;
	}

	/**
	 * Devuelve el entero, o lanza ExprFormatException si la expresion no es un entero de 32 bits.
	 */
	public int asInt() throws ExprFormatException {
		if (valor instanceof BigInteger && ((BigInteger) valor).bitLength() < 32) {
			return ((BigInteger) valor).intValue();
		}
		throw new ExprFormatException("La expresion no es un entero: " + this);
	}

	/**
	 * Forma de entrada del kernel: 42, {1, 3, 6}, $Failed.
	 */
	@Override
	public String toString() {
		if (valor instanceof List) {
			StringBuilder texto = new StringBuilder("{");
			for (Object elemento : (List<?>) valor) {
				texto.append(texto.length() > 1 ? ", " : "").append(elemento);
			}
			return texto.append("}").toString();
		}
		return valor.toString();
	}
}
