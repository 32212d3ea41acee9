/*
 * Tests Ejemplo.recurrencia on a fresh link created before each test. It checks term lists for one
 * and two base cases, "$Failed" for an empty equation, an unknown symbol, or a(n-2) with only a(1)
 * given, and null once cerrarLink has closed the link.
 */
package logica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.wolfram.jlink.MathLinkException;
import com.wolfram.jlink.MathLinkFactory;

import org.junit.Before;
import org.junit.Test;

public class EjemploTest {

	private Ejemplo ejemplo;

	@Before
	public void enlazar() throws MathLinkException {
		ejemplo = new Ejemplo(MathLinkFactory.createKernelLink(new String[0]));
	}

	@Test
	public void calculaConUnoYDosCasosBase() {
		assertEquals("{1, 3, 7, 15, 31}", ejemplo.recurrencia("a(1)=1", "2a(n-1)+1", "5"));
		assertEquals("{1, 1, 2, 3, 5, 8}", ejemplo.recurrencia("a(1)=1,a(2)=1", "a(n-1)+a(n-2)", "6"));
		// a(0) feeds the recurrence but is not listed: a(2)=2·1+2=4, a(3)=4·2+3=11.
		assertEquals("{2, 4, 11, 48, 533, 25590}", ejemplo.recurrencia("a(0)=1,a(1)=2", "a(n-1)a(n-2)+n", "6"));
	}

	@Test
	public void ecuacionQueNoSeEvaluaDaFailed() {
		assertEquals("$Failed", ejemplo.recurrencia("a(1)=1", "", "5"));
		assertEquals("$Failed", ejemplo.recurrencia("a(1)=1", "a(n-1)+x", "5"));
		assertEquals("$Failed", ejemplo.recurrencia("a(1)=1", "a(n-2)", "5"));
	}

	@Test
	public void cerrarLinkCierraElEnlace() {
		ejemplo.cerrarLink();
		assertNull(ejemplo.recurrencia("a(1)=1", "2a(n-1)+1", "5"));
	}
}
