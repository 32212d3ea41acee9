package logica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wolfram.jlink.MathLinkException;
import com.wolfram.jlink.MathLinkFactory;

import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

public class LogicaJuegoTest {

	@Before
	public void enlazar() throws MathLinkException {
		// Built only for its side effects: the object is discarded, and every call below is
		// static.
		new LogicaJuego(MathLinkFactory.createKernelLink(new String[0]));
	}

	// Facil: a(n) = b a(n-1) + c n, b en 1..2, c en -2..2; el interrogante va en la posicion 1..4.
	@Test
	public void facilEscondeUnTerminoDeLaRecurrencia() throws MathLinkException {
		// LogicaJuego numbers its levels from 0, unlike LogicaRetos, which uses 1..3.
		verificarRondas(0, 1, 4, 2, 0);
	}

	// Dificil: a(n) = b a(n-1) + c n + d, b en 1..2, c y d en -3..3; el interrogante va en la posicion 5..9.
	@Test
	public void dificilEscondeUnTerminoDeLaRecurrencia() throws MathLinkException {
		verificarRondas(1, 5, 9, 3, 3);
	}

	@Test
	public void getRandomNoDevuelveElCorrecto() throws MathLinkException {
		for (int i = 0; i < 30; i++) {
			// The third argument is the value to leave out, so from -1..1 only -1 or 1 may come
			// back.
			int num = LogicaJuego.getRandom(-1, 1, 0);
			assertTrue(num == -1 || num == 1);
		}
	}

	// Perder o Parar interrumpe el reloj de la ronda, que debe terminar.
	@Test
	public void relojSeDetieneAlInterrumpirlo() throws InterruptedException {
		Reloj reloj = new Reloj(new JLabel());
		reloj.start();
		reloj.interrupt();
		// The timeout makes a clock that ignores the interrupt fail the test instead of hanging
		// it.
		reloj.join(2000);
		assertFalse(reloj.isAlive());
	}

	private void verificarRondas(int dificultad, int desde, int hasta, int maxC, int maxD) throws MathLinkException {
		for (int ronda = 0; ronda < 40; ronda++) {
			List<String> partes = Arrays.asList(LogicaJuego.generarSecuencia(dificultad).split(", "));
			assertEquals(10, partes.size());
			int oculto = partes.indexOf("??");
			assertEquals(oculto, partes.lastIndexOf("??"));
			assertTrue(oculto >= desde && oculto <= hasta);
			// With the correct term in place of "??", all ten terms must fit one recurrence.
			partes.set(oculto, Integer.toString(LogicaJuego.getTerminoCorrecto()));
			assertTrue(partes.toString(), encaja(partes, maxC, maxD));
		}
	}

	private boolean encaja(List<String> partes, int maxC, int maxD) {
		for (int b = 1; b <= 2; b++) {
			for (int c = -maxC; c <= maxC; c++) {
				for (int d = -maxD; d <= maxD; d++) {
					// Every candidate starts from a(1)=1. For example, b=2, c=1, d=0 gives 1, 4,
					// 11, 26.
					long termino = 1;
					boolean igual = partes.get(0).equals("1");
					for (int n = 2; n <= 10 && igual; n++) {
						termino = b * termino + c * n + d;
						igual = partes.get(n - 1).equals(Long.toString(termino));
					}
					if (igual) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
