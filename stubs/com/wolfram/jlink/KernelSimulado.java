// Sustituto del kernel de Mathematica para maquinas sin Mathematica: no es el kernel de Wolfram.
// Evalua en el propio proceso las formas que envia este programa (RandomInteger[{min,max}] y
// RecurrenceTable[{a[n] == ..., a[k] == v, ...}, a, {n, nmax}] con enteros exactos); no lee
// paquetes (<<Archivo) y responde $Failed a todo lo que no sabe leer o evaluar.
package com.wolfram.jlink;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class KernelSimulado implements KernelLink {

	private static final Expr FALLIDO = new Expr("$Failed");

	private final Random azar = new Random();
	private Expr respuesta;
	private boolean cerrado;

	public void evaluate(String texto) throws MathLinkException {
		abierto();
		respuesta = evaluar(texto);
	}

	public int waitForAnswer() throws MathLinkException {
		abierto();
		// A real J/Link waitForAnswer blocks while it reads packets from the kernel. Here the
		// answer was already computed inside evaluate, so the return-packet code is given at once
		// without waiting.
		return 3; // paquete de retorno
	}

	public Expr getExpr() throws MathLinkException {
		abierto();
		if (respuesta == null) {
			throw new MathLinkException("No hay respuesta pendiente");
		}
		Expr e = respuesta;
		respuesta = null;
		return e;
	}

	public void discardAnswer() throws MathLinkException {
		abierto();
		respuesta = null;
	}

	public void close() {
		// A real link close shuts down the connection to the kernel process. Here it only sets a
		// flag, after which abierto makes evaluate, waitForAnswer, getExpr and discardAnswer throw
		// MathLinkException.
		cerrado = true;
		respuesta = null;
	}

	private void abierto() throws MathLinkException {
		if (cerrado) {
			throw new MathLinkException("El enlace esta cerrado");
		}
	}

	private Expr evaluar(String texto) {
		if (texto.trim().startsWith("<<")) {
			return FALLIDO; // no se leen paquetes de Wolfram
		}
		try {
			Nodo raiz = new Lector(texto).leer();
			if (esLlamada(raiz, "RandomInteger", 1)) {
				List<Nodo> limites = lista(raiz.hijos.get(1));
				exigir(limites.size() == 2);
				BigInteger min = valor(limites.get(0), null, null);
				BigInteger ancho = valor(limites.get(1), null, null).subtract(min).add(BigInteger.ONE);
				exigir(ancho.signum() > 0);
				BigInteger r;
				do {
					r = new BigInteger(ancho.bitLength(), azar);
				} while (r.compareTo(ancho) >= 0);
				return new Expr(min.add(r));
			}
			if (esLlamada(raiz, "RecurrenceTable", 3)) {
				return tabla(raiz.hijos.subList(1, 4));
			}
		} catch (RuntimeException e) {
			// lo que no se puede leer o evaluar responde $Failed
		}
		return FALLIDO;
	}

	/**
	 * Terminos a[1] .. a[nmax]: las condiciones iniciales dan su valor, los demas salen de a[n] == rhs.
	 */
	private Expr tabla(List<Nodo> args) {
		Nodo rhs = null;
		Map<BigInteger, BigInteger> valores = new HashMap<>();
		for (Nodo ecuacion : lista(args.get(0))) {
			exigir(ecuacion.tipo.equals("==") && esLlamada(ecuacion.hijos.get(0), "a", 1));
			Nodo indice = ecuacion.hijos.get(0).hijos.get(1);
			if (esSimbolo(indice, "n")) {
				rhs = ecuacion.hijos.get(1);
			} else {
				valores.put(valor(indice, null, null), valor(ecuacion.hijos.get(1), null, null));
			}
		}
		List<Nodo> rango = lista(args.get(2));
		exigir(esSimbolo(args.get(1), "a") && rango.size() == 2 && esSimbolo(rango.get(0), "n"));
		int nmax = valor(rango.get(1), null, null).intValueExact();
		List<BigInteger> terminos = new ArrayList<>();
		for (int k = 1; k <= nmax; k++) {
			BigInteger n = BigInteger.valueOf(k);
			if (!valores.containsKey(n)) {
				exigir(rhs != null);
				valores.put(n, valor(rhs, n, valores));
			}
			terminos.add(valores.get(n));
		}
		return new Expr(terminos);
	}

	/**
	 * Valor entero de una expresion con n y los terminos ya conocidos de a.
	 */
	private static BigInteger valor(Nodo nodo, BigInteger n, Map<BigInteger, BigInteger> valores) {
		BigInteger resultado;
		switch (nodo.tipo) {
		case "num":
			return (BigInteger) nodo.valor;
		case "sym":
			exigir(n != null && "n".equals(nodo.valor));
			return n;
		case "neg":
			return valor(nodo.hijos.get(0), n, valores).negate();
		case "^":
			return valor(nodo.hijos.get(0), n, valores).pow(valor(nodo.hijos.get(1), n, valores).intValueExact());
		case "+":
			resultado = BigInteger.ZERO;
			for (Nodo hijo : nodo.hijos) {
				resultado = resultado.add(valor(hijo, n, valores));
			}
			return resultado;
		case "*":
			resultado = BigInteger.ONE;
			for (Nodo hijo : nodo.hijos) {
				resultado = resultado.multiply(valor(hijo, n, valores));
			}
			return resultado;
		default:
			exigir(valores != null && esLlamada(nodo, "a", 1));
			resultado = valores.get(valor(nodo.hijos.get(1), n, valores));
			exigir(resultado != null);
			return resultado;
		}
	}

	private static boolean esSimbolo(Nodo nodo, String nombre) {
		return nodo.tipo.equals("sym") && nodo.valor.equals(nombre);
	}

	private static boolean esLlamada(Nodo nodo, String nombre, int argumentos) {
		return nodo.tipo.equals("call") && esSimbolo(nodo.hijos.get(0), nombre) && nodo.hijos.size() == argumentos + 1;
	}

	private static List<Nodo> lista(Nodo nodo) {
		exigir(nodo.tipo.equals("list"));
		return nodo.hijos;
	}

	private static void exigir(boolean condicion) {
		if (!condicion) {
			throw new IllegalArgumentException("Expresion no soportada");
		}
	}

	/**
	 * Nodo del arbol: "num", "sym", "call" (cabeza y argumentos), "list", "+", "*", "^", "neg" o "==".
	 */
	private static class Nodo {
		final String tipo;
		final Object valor;
		final List<Nodo> hijos;

		Nodo(String tipo, Object valor, Nodo... hijos) {
			this.tipo = tipo;
			this.valor = valor;
			this.hijos = new ArrayList<>(Arrays.asList(hijos));
		}
	}

	/**
	 * Lee el texto en la sintaxis de entrada del kernel, con productos implicitos (2a[n-1], 3n).
	 */
	private static class Lector {
		private static final Pattern PIEZA = Pattern.compile("\\s*(\\d+|[A-Za-z$][A-Za-z0-9$]*|==|\\S)");
		private final List<String> piezas = new ArrayList<>();
		private int pos;

		Lector(String texto) {
			Matcher m = PIEZA.matcher(texto);
			while (m.find()) {
				piezas.add(m.group(1));
			}
		}

		Nodo leer() {
			Nodo raiz = expresion();
			exigir(pos == piezas.size());
			return raiz;
		}

		private String mira() {
			return pos < piezas.size() ? piezas.get(pos) : "";
		}

		private boolean toma(String pieza) {
			if (mira().equals(pieza)) {
				pos++;
				return true;
			}
			return false;
		}

		private Nodo expresion() {
			Nodo izquierdo = suma();
			return toma("==") ? new Nodo("==", null, izquierdo, suma()) : izquierdo;
		}

		private Nodo suma() {
			Nodo suma = new Nodo("+", null, producto());
			while (true) {
				if (toma("+")) {
					suma.hijos.add(producto());
				} else if (toma("-")) {
					suma.hijos.add(new Nodo("neg", null, producto()));
				} else {
					return suma.hijos.size() == 1 ? suma.hijos.get(0) : suma;
				}
			}
		}

		private Nodo producto() {
			Nodo producto = new Nodo("*", null, unario());
			while (toma("*") || empiezaPrimario()) {
				producto.hijos.add(unario());
			}
			return producto.hijos.size() == 1 ? producto.hijos.get(0) : producto;
		}

		private boolean empiezaPrimario() {
			String p = mira();
			return !p.isEmpty() && (Character.isLetterOrDigit(p.charAt(0)) || "$({".contains(p));
		}

		private Nodo unario() {
			if (toma("-")) {
				return new Nodo("neg", null, unario());
			}
			toma("+");
			Nodo base = primario();
			while (toma("[")) {
				base = new Nodo("call", null, base);
				argumentos(base, "]");
			}
			return toma("^") ? new Nodo("^", null, base, unario()) : base;
		}

		private Nodo primario() {
			String p = mira();
			exigir(!p.isEmpty());
			pos++;
			if (p.equals("(")) {
				Nodo dentro = expresion();
				exigir(toma(")"));
				return dentro;
			}
			if (p.equals("{")) {
				Nodo lista = new Nodo("list", null);
				argumentos(lista, "}");
				return lista;
			}
			if (Character.isDigit(p.charAt(0))) {
				return new Nodo("num", new BigInteger(p));
			}
			exigir(Character.isLetter(p.charAt(0)) || p.charAt(0) == '$');
			return new Nodo("sym", p);
		}

		private void argumentos(Nodo nodo, String cierre) {
			if (toma(cierre)) {
				return;
			}
			do {
				nodo.hijos.add(expresion());
			} while (toma(","));
			exigir(toma(cierre));
		}
	}
}
