/*
 * Tests the static members of LogicaRetos after constructing it with a new link, whose instance is
 * then discarded. getSecuenciaAleatoria(d) for d in 1..3 must give ten terms starting with that
 * level's base cases. Esigual checks an equation and its base cases against the sequence last
 * shown, and answers false when none is stored.
 */
package logica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wolfram.jlink.MathLinkException;
import com.wolfram.jlink.MathLinkFactory;

import org.junit.Before;
import org.junit.Test;

public class LogicaRetosTest {

	@Before
	public void enlazar() throws MathLinkException {
		new LogicaRetos(MathLinkFactory.createKernelLink(new String[0]));
	}

	@Test
	public void secuenciaEmpiezaConLosCasosBaseDeCadaDificultad() throws MathLinkException {
		String[] inicios = { "{1, ", "{1, 1, ", "{1, 1, 2, " };
		for (int dificultad = 1; dificultad <= 3; dificultad++) {
			String secuencia = LogicaRetos.getSecuenciaAleatoria(dificultad);
			assertTrue(secuencia, secuencia.startsWith(inicios[dificultad - 1]));
			assertEquals(10, secuencia.split(", ").length);
		}
	}

	@Test
	public void esigualCompruebaLaEcuacionContraLaSecuenciaMostrada() throws MathLinkException {
		// The no-argument call is expected to return Fibonacci, so the Esigual checks below
		// compare against it; a base case missing its value, "a(1)=", gives false.
		assertEquals("{1, 1, 2, 3, 5, 8, 13, 21, 34, 55}", LogicaRetos.getSecuenciaAleatoria());
		assertTrue(LogicaRetos.Esigual("a(n-1)+a(n-2)", "a(1)=1,a(2)=1"));
		assertFalse(LogicaRetos.Esigual("2a(n-1)+a(n-2)", "a(1)=1,a(2)=1"));
		assertFalse(LogicaRetos.Esigual("a(n-1)+a(n-2)", "a(1)=,a(2)=1"));
	}

	@Test
	public void esigualSinSecuenciaMostradaEsFalso() throws MathLinkException {
		// The field is reset by hand because static state survives from one test to the next.
		LogicaRetos.result1 = null;
		assertFalse(LogicaRetos.Esigual("a(n-1)+a(n-2)", "a(1)=1,a(2)=1"));
	}
}
