/*
 * Runs a Swing quiz window. The player picks Facil or Dificil and presses Jugar. LogicaJuego then
 * supplies a problem string and its correct term, which genereSecuencia writes on one of five
 * radio buttons next to four nearby values. Enviar compares the selected button's number with
 * termino: a match adds 10 to puntaje and loads a new problem, while a miss or Parar goes through
 * actualicePerder, which moves puntaje into acumulado and interrupts the Reloj clock thread.
 * demeTiempo keeps one live Reloj in hilo and stops the previous one before starting another. The
 * constructor also launches a separate Mathematica kernel in ml2 and loads a package into it, and
 * dispose closes that link.
 */
package interfaz;

import com.wolfram.jlink.KernelLink;
import com.wolfram.jlink.MathCanvas;
import com.wolfram.jlink.MathLinkException;
import com.wolfram.jlink.MathLinkFactory;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

import logica.LogicaJuego;
import logica.Reloj;

/**
 * Every widget is a field so the action handlers can read selections and rewrite texts; the game
 * state lives in termino, puntaje, acumulado, dificultad and hilo, which the handlers update as
 * rounds go on.
 */
public class GUIJuego extends JFrame {

	private static final long serialVersionUID = 1L;
	private JLabel LabelTiempo;
	private JPanel PanelMenuJuego;
	private JPanel PanelReloj;
	private JLabel TextoParaImprimirElProblema;
	private JLabel TextoPuntajeAcumulado;
	private JLabel TextoPuntajeParcial;
	private JRadioButton botonDificil;
	private JButton botonEnviar;
	private JRadioButton botonFacil;
	private JButton botonJugar;
	private JButton botonParar;
	private JRadioButton botonRta1;
	private JRadioButton botonRta2;
	private JRadioButton botonRta3;
	private JRadioButton botonRta4;
	private JRadioButton botonRta5;
	private JSeparator jSeparator1;
	private JSeparator jSeparator2;
	private JSeparator jSeparator3;
	private JSeparator jSeparator5;
	private JLabel labelAcumulado;
	private JLabel labelPosibles;
	private JLabel labelProblema;
	private JLabel labelPuntaje;
	private JLabel labelTitulo;
	private JLabel labelparaimprimireltiempo;
	
	/**
	 * Correct term of the current problem, set by genereSecuencia and compared with the parsed
	 * text of the selected answer button; it keeps its last value after a round ends.
	 */
	private int termino;
	
	/**
	 * Constructor de la clase
	 */
	public GUIJuego(KernelLink ml) {
		// Widgets are built and laid out first, so every field the handlers touch exists before
		// the kernel work below.
		initComponents();
		// The created instance is not stored; the rest of the class calls LogicaJuego only through
		// static methods.
		new LogicaJuego(ml);
		ml2 = null;
		// Arguments for J/Link's createKernelLink: launch mode starts a new kernel process from
		// the executable given as the link name, separate from the link ml passed to this
		// constructor.
		String[] arg = {"-linkmode", "launch", "-linkname",
			            "C:\\Program Files\\Wolfram Research\\Mathematica\\10.0\\MathKernel.exe"};
		try {
			ml2 = MathLinkFactory.createKernelLink(arg);
		} catch (MathLinkException e) {
			// On a launch failure the constructor returns early with ml2 still null, a case
			// dispose checks for.
			System.out.println("Fatal error opening link: " + e.getMessage());
			return;
		}
		try {
			// The first discardAnswer drops what the freshly launched kernel sends on startup, so
			// the next read belongs to the package load.
			ml2.discardAnswer();
			// << is Mathematica's Get, which reads and evaluates MyPackage.m in the kernel; its
			// result is discarded, and a link error here is only printed.
			ml2.evaluate("<<MyPackage.m");
			ml2.discardAnswer();
		} catch (MathLinkException e) {
			System.out.println("MathLinkException occurred: " + e.getMessage());
		}
	}
	
	private void initComponents() {
		this.labelTitulo = new JLabel();
		this.jSeparator2 = new JSeparator();
		this.jSeparator1 = new JSeparator();
		this.jSeparator5 = new JSeparator();
		this.botonJugar = new JButton();
		this.botonDificil = new JRadioButton();
		this.botonFacil = new JRadioButton();
		this.PanelMenuJuego = new JPanel();
		this.labelProblema = new JLabel();
		this.TextoParaImprimirElProblema = new JLabel();
		this.jSeparator3 = new JSeparator();
		this.labelPosibles = new JLabel();
		this.LabelTiempo = new JLabel();
		this.labelAcumulado = new JLabel();
		this.TextoPuntajeAcumulado = new JLabel();
		this.labelPuntaje = new JLabel();
		this.TextoPuntajeParcial = new JLabel();
		this.botonEnviar = new JButton();
		this.PanelReloj = new JPanel();
		this.labelparaimprimireltiempo = new JLabel();
		this.relojMath = new MathCanvas(ml2);

		// Closing this window releases only this frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		this.labelTitulo.setText("Juego Recurrencia");

		this.botonJugar.setText("Jugar");
		// The handlers turn the checked exceptions declared by the handler methods into printed
		// stack traces, so a failure leaves the window open with the game state as far as it got.
		this.botonJugar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				try {
					GUIJuego.this.botonJugarActionPerformed(evt);
				} catch (MathLinkException e) {
					e.printStackTrace();
				}
			}
		});
		// The two difficulty buttons are not in a ButtonGroup, so both can be selected at once;
		// botonJugarActionPerformed rejects that case.
		this.botonDificil.setText("Dificil");

		this.botonFacil.setText("Facil");

		this.labelProblema.setText("Problema:");

		this.labelPosibles.setText("Posibles Soluciones:");

		PanelMenuJuego.add(relojMath);
		
		this.LabelTiempo.setText("Tiempo:");

		// Score captions use bold italic red text; the numbers themselves go into
		// TextoPuntajeAcumulado and TextoPuntajeParcial.
		this.labelAcumulado.setBackground(new Color(204, 45, 0));
		this.labelAcumulado.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 18));
		this.labelAcumulado.setForeground(new Color(255, 0, 0));
		this.labelAcumulado.setText("Acumulado:");

		this.labelProblema.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 17)); 
		this.labelPuntaje.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 18));
		this.labelPuntaje.setForeground(new Color(255, 0, 0));
		this.labelPuntaje.setText("Puntaje Parcial:");

		this.botonEnviar.setText("Enviar");
		this.botonEnviar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				try {
					GUIJuego.this.botonEnviarActionPerformed(evt);
				} catch (MathLinkException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		// The large size is for the clock text that Reloj writes into this label.
		this.labelparaimprimireltiempo.setFont(new Font("Arial", Font.BOLD, 48));
		this.labelparaimprimireltiempo.setForeground(new Color(0, 0, 255));

		// PanelReloj holds only the big clock label, at 292 by 234 pixels, with trailing gaps that
		// may stretch.
		GroupLayout PanelRelojLayout = new GroupLayout(this.PanelReloj);
		PanelRelojLayout
				.setHorizontalGroup(PanelRelojLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								PanelRelojLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(this.labelparaimprimireltiempo,
												GroupLayout.PREFERRED_SIZE, 292, GroupLayout.PREFERRED_SIZE)
										.addContainerGap(27, Short.MAX_VALUE)));
		PanelRelojLayout
				.setVerticalGroup(PanelRelojLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								PanelRelojLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(this.labelparaimprimireltiempo,
												GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)
										.addContainerGap(31, Short.MAX_VALUE)));
		this.PanelReloj.setLayout(PanelRelojLayout);

		// Container for the five answer buttons; its own GroupLayout is built further down, once
		// the buttons exist.
		JPanel panel = new JPanel();
		
		botonParar = new JButton("Parar");
		// This handler catches only InterruptedException, the one checked exception
		// botonPararActionPerformed declares.
		botonParar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				try {
					GUIJuego.this.botonPararActionPerformed(evt);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		GroupLayout PanelMenuJuegoLayout = new GroupLayout(
				this.PanelMenuJuego);
		// Horizontal layout of PanelMenuJuego: a problem row, a row with PanelReloj beside the
		// answer panel and the Enviar and Parar buttons, a row with the Tiempo and Posibles
		// Soluciones captions, and a score row.
		PanelMenuJuegoLayout
				.setHorizontalGroup(PanelMenuJuegoLayout
						.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(this.jSeparator3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(
								PanelMenuJuegoLayout
										.createSequentialGroup()
										.addGroup(
												PanelMenuJuegoLayout
														.createParallelGroup(
																GroupLayout.Alignment.TRAILING,
																false)
														.addGroup(
																PanelMenuJuegoLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addGroup(
																				PanelMenuJuegoLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addGroup(
																								PanelMenuJuegoLayout
																										.createSequentialGroup()
																										.addComponent(
																												this.labelProblema)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												this.TextoParaImprimirElProblema,
																												GroupLayout.PREFERRED_SIZE,
																												200,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								PanelMenuJuegoLayout
																										.createSequentialGroup()
																										.addComponent(
																												this.PanelReloj,
																												GroupLayout.PREFERRED_SIZE,
																												307,
																												GroupLayout.PREFERRED_SIZE)
																										.addGroup(
																												PanelMenuJuegoLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.LEADING)
																														.addGroup(
																																PanelMenuJuegoLayout
																																		.createSequentialGroup()
																																		.addPreferredGap(
																																				LayoutStyle.ComponentPlacement.RELATED,
																																				GroupLayout.DEFAULT_SIZE,
																																				Short.MAX_VALUE)
																																		.addComponent(
																																				panel,
																																				GroupLayout.PREFERRED_SIZE,
																																				221,
																																				GroupLayout.PREFERRED_SIZE))
																														.addGroup(
																																PanelMenuJuegoLayout
																																		.createSequentialGroup()
																																		.addGap(38)
																																		.addComponent(
																																				this.botonEnviar)
																																		.addGap(32)
																																		.addComponent(botonParar))))
																						.addGroup(
																								PanelMenuJuegoLayout
																										.createSequentialGroup()
																										.addComponent(
																												this.LabelTiempo)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED,
																												332,
																												Short.MAX_VALUE)
																										.addComponent(
																												this.labelPosibles)
																										.addGap(69))))
														.addGroup(
																PanelMenuJuegoLayout
																		.createSequentialGroup()
																		.addGap(41)
																		.addComponent(
																				this.labelAcumulado)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				this.TextoPuntajeAcumulado,
																				GroupLayout.PREFERRED_SIZE,
																				59,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				this.labelPuntaje)
																		.addGap(110)
																		.addComponent(
																				this.TextoPuntajeParcial,
																				GroupLayout.PREFERRED_SIZE,
																				48,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Vertical order, top to bottom: problem row, jSeparator3, score row, the Tiempo and
		// Posibles Soluciones captions on one baseline, then PanelReloj beside the answer panel
		// with Enviar and Parar under it.
		PanelMenuJuegoLayout
				.setVerticalGroup(PanelMenuJuegoLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								PanelMenuJuegoLayout
										.createSequentialGroup()
										.addGroup(
												PanelMenuJuegoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																PanelMenuJuegoLayout
																		.createSequentialGroup()
																		.addGap(21)
																		.addComponent(
																				this.labelProblema))
														.addGroup(
																PanelMenuJuegoLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				this.TextoParaImprimirElProblema,
																				GroupLayout.PREFERRED_SIZE,
																				30,
																				GroupLayout.PREFERRED_SIZE)))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(this.jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(
												PanelMenuJuegoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																PanelMenuJuegoLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																		.addComponent(
																				this.TextoPuntajeAcumulado,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				this.TextoPuntajeParcial,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE))
														.addComponent(
																this.labelAcumulado)
														.addComponent(
																this.labelPuntaje))
										.addGap(38)
										.addGroup(
												PanelMenuJuegoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																this.LabelTiempo)
														.addComponent(
																this.labelPosibles))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												PanelMenuJuegoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																this.PanelReloj,
																GroupLayout.PREFERRED_SIZE,
																255,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																PanelMenuJuegoLayout
																		.createSequentialGroup()
																		.addGap(17)
																		.addComponent(
																				panel,
																				GroupLayout.PREFERRED_SIZE,
																				193,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(18)
																		.addGroup(
																				PanelMenuJuegoLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.BASELINE)
																						.addComponent(
																								this.botonEnviar)
																						.addComponent(botonParar)))).addContainerGap(44, Short.MAX_VALUE)));
		
		// The answer buttons are placed in a ButtonGroup below, so only one can be selected at a
		// time.
		botonRta1 = new JRadioButton();
		
		
		botonRta5 = new JRadioButton();
		
		
		botonRta4 = new JRadioButton();
		
		
		botonRta2 = new JRadioButton();
		
		
		botonRta3 = new JRadioButton();
		// Grouping makes selecting one answer deselect the others, and clearSelection in the
		// Enviar handler can empty the group in one call.
		grupoRespuestas = new ButtonGroup();
		grupoRespuestas.add(botonRta1);
		grupoRespuestas.add(botonRta2);
		grupoRespuestas.add(botonRta3);
		grupoRespuestas.add(botonRta4);
		grupoRespuestas.add(botonRta5);
		GroupLayout gl_panel = new GroupLayout(panel);
		// All five buttons share one column 18 pixels from the left edge, with 158 pixels of gap
		// after it.
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
						.addComponent(this.botonRta1, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
						.addComponent(this.botonRta5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(this.botonRta4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(this.botonRta2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(this.botonRta3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGap(158))
		);
		// Buttons stack top to bottom as Rta1, Rta5, Rta4, Rta2, Rta3, so the number in a button's
		// name is not its screen position; the pos value in genereSecuencia refers to the name.
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addGap(5)
					.addComponent(this.botonRta1)
					.addGap(18)
					.addComponent(this.botonRta5)
					.addGap(18)
					.addComponent(this.botonRta4)
					.addGap(18)
					.addComponent(this.botonRta2)
					.addGap(18)
					.addComponent(this.botonRta3)
					.addContainerGap(11, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		this.PanelMenuJuego.setLayout(PanelMenuJuegoLayout);

		// Content pane: the title, a row with Facil, Dificil and Jugar, jSeparator2, then
		// PanelMenuJuego, with jSeparator5 and jSeparator1 at the bottom.
		GroupLayout layout = new GroupLayout(getContentPane());
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup().addContainerGap(210,
								Short.MAX_VALUE).addComponent(this.labelTitulo, GroupLayout.PREFERRED_SIZE, 287, GroupLayout.PREFERRED_SIZE).addGap(72))
				.addGroup(
						layout.createSequentialGroup()
								.addComponent(this.botonFacil)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(this.botonDificil)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED,
										365, Short.MAX_VALUE).addComponent(this.botonJugar).addGap(49))
				.addComponent(this.jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addGroup(
						layout.createSequentialGroup()
								.addComponent(this.jSeparator5, GroupLayout.DEFAULT_SIZE, 3, Short.MAX_VALUE)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED,
										556, Short.MAX_VALUE)
								.addComponent(this.jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addContainerGap())
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(this.PanelMenuJuego, GroupLayout.DEFAULT_SIZE, 549, Short.MAX_VALUE)
								.addContainerGap()));
		// Vertically the menu panel is fixed at 447 pixels and followed by a 132-pixel gap before
		// the bottom separators.
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(this.labelTitulo).addGap(9)
						.addComponent(this.jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
						.addGap(18)
						.addGroup(
								layout.createParallelGroup(
										GroupLayout.Alignment.BASELINE)
										.addComponent(this.botonJugar)
										.addComponent(this.botonDificil)
										.addComponent(this.botonFacil))
						.addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(this.PanelMenuJuego, GroupLayout.PREFERRED_SIZE, 447, GroupLayout.PREFERRED_SIZE).addGap(132)
						.addGroup(
								layout.createParallelGroup(
										GroupLayout.Alignment.LEADING)
										.addComponent(this.jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.jSeparator5, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))));

		getContentPane().setLayout(layout);

		// setSize is used instead of pack, so the frame opens at 700 by 585 pixels whatever the
		// layouts would prefer.
		setSize(700, 585);
	}

	/**
	 * Starts a round: it reads the difficulty, restarts the clock, shows the round score and loads
	 * the first problem. An invalid difficulty choice only shows an error dialog and changes
	 * nothing.
	 */
	private void botonJugarActionPerformed(ActionEvent evt)
			throws MathLinkException {
		// Checks run in this order: both selected, then Dificil, then Facil, then neither; only a
		// single choice reaches demeTiempo and genereSecuencia.
		if (botonDificil.isSelected() && botonFacil.isSelected())
			JOptionPane.showMessageDialog(this,
					"Debes escoger sólo una dificultad!","Juego Recurrencia", JOptionPane.ERROR_MESSAGE);
		else {
			if (botonDificil.isSelected()) {
				// Dificil maps to 1 and Facil to 0; genereSecuencia passes this value to
				// generarSecuencia.
				dificultad = 1;
			}
			else
				if (botonFacil.isSelected()) {
					dificultad = 0;
				}
				else {
					JOptionPane.showMessageDialog(this,
							"Debes escoger la dificultad!","Juego Recurrencia", JOptionPane.ERROR_MESSAGE);
					return;
				}
			// Each press starts a new Reloj thread and replaces the reference in hilo. An earlier
			// thread is stopped first in demeTiempo.
			demeTiempo();
			// puntaje is shown as it stands: after a loss it is 0, but pressing Jugar in the
			// middle of a round keeps the points already earned.
			TextoPuntajeParcial.setText(Integer.toString(puntaje));
			
			genereSecuencia();
		}
	}
	
	/**
	 * Stopping counts as losing: the round score is added to the accumulated total and the clock
	 * is stopped.
	 */
	private void botonPararActionPerformed(ActionEvent evt) throws InterruptedException {
		actualicePerder();		
	}
	/**
	 * Loads one problem: it shows the text from generarSecuencia, stores the correct term and
	 * writes it on the button chosen by getRandom. The other four buttons get values from
	 * getRandom(termino-10, termino+10, termino).
	 */
	private void genereSecuencia() throws MathLinkException{
		
		String cadena = LogicaJuego.generarSecuencia(dificultad);
		// The problem text replaces this label's caption, keeping the Problema: prefix.
		labelProblema.setText("Problema: "+cadena);

		
		termino = LogicaJuego.getTerminoCorrecto();
		// Posicion (1-5) del boton que recibe la respuesta correcta
		int pos = LogicaJuego.getRandom();
		
		// A pos of 0, or any value outside 1 to 5, matches no branch, so the buttons keep whatever
		// text they showed before.
		if(pos != 0){
			if(pos == 1){
				botonRta1.setText(Integer.toString(termino));
				// With termino 25 each decoy call receives 15, 35 and 25; all five branches use
				// these same bounds and differ only in which button gets termino.
				botonRta2.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta3.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta5.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta4.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
			}
			else if (pos == 2){
				botonRta2.setText(Integer.toString(termino));
				botonRta5.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta3.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta1.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta4.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
			}
			else if(pos == 3){
				botonRta3.setText(Integer.toString(termino));
				botonRta2.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta5.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta1.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta4.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
			}
			else if (pos == 4){
				botonRta4.setText(Integer.toString(termino));
				botonRta2.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta3.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta1.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta5.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
			}
			else if (pos == 5){
				botonRta5.setText(Integer.toString(termino));
				botonRta2.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta3.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta1.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
				botonRta4.setText(Integer.toString(LogicaJuego.getRandom(termino-10, termino+10,termino)));
			}
		}
	}
	/**
	 * The answer buttons share a ButtonGroup, so at most one is selected and judged. If no button
	 * is selected, pressing Enviar does nothing.
	 */
	private void botonEnviarActionPerformed(ActionEvent evt) throws MathLinkException, InterruptedException {
		
		// Each branch parses the selected button's text as an int, so the check relies on the text
		// genereSecuencia wrote. A match loads the next problem at once while the clock keeps
		// running, because only Jugar restarts it.
		if(botonRta1.isSelected()){
			if(Integer.parseInt(botonRta1.getText()) == termino){
				// Each correct answer adds 10, so a third correct answer in a round takes puntaje
				// from 20 to 30.
				puntaje+=10;
				TextoPuntajeParcial.setText(Integer.toString(puntaje));				
				genereSecuencia();
			}
			else{
				actualicePerder();
			}
			// The selection is cleared after either outcome, so the next Enviar press does nothing
			// until the player picks an answer again.
			grupoRespuestas.clearSelection();
		}
		else if(botonRta2.isSelected()){
			if(Integer.parseInt(botonRta2.getText()) == termino){
				puntaje+=10;
				TextoPuntajeParcial.setText(Integer.toString(puntaje));	
				genereSecuencia();
			}
			else{
				actualicePerder();
			}
			grupoRespuestas.clearSelection();
		}
		else if(botonRta3.isSelected()){
			if(Integer.parseInt(botonRta3.getText()) == termino){
				puntaje+=10;
				TextoPuntajeParcial.setText(Integer.toString(puntaje));	
				genereSecuencia();
			}
			else{
				actualicePerder();
			}
			grupoRespuestas.clearSelection();
		}
		else if(botonRta4.isSelected()){
			if(Integer.parseInt(botonRta4.getText()) == termino){
				puntaje+=10;
				TextoPuntajeParcial.setText(Integer.toString(puntaje));	
				genereSecuencia();
			}
			else{
				actualicePerder();
			}
			grupoRespuestas.clearSelection();
			}
		else if(botonRta5.isSelected()){
			if(Integer.parseInt(botonRta5.getText()) == termino){
				puntaje+=10;
				TextoPuntajeParcial.setText(Integer.toString(puntaje));	
				genereSecuencia();
			}
			else{
				actualicePerder();
			}
			grupoRespuestas.clearSelection();
		}

	}
	/**
	 * Ends a round. It clears the problem and the answers, adds the round score to the accumulated
	 * total, resets the round score and stops the clock.
	 */
	private void actualicePerder() throws InterruptedException {
		// The buttons stay blank until the next Jugar press refills them through genereSecuencia.
		labelProblema.setText("");
		botonRta1.setText("");
		botonRta2.setText("");
		 botonRta3.setText("");
		 botonRta4.setText("");
		 botonRta5.setText("");
		// For example, with acumulado 20 and puntaje 30, the accumulated total shown becomes 50 and
		// puntaje drops to 0.
		acumulado+=puntaje;
		TextoPuntajeAcumulado.setText(Integer.toString(acumulado));
		 puntaje =0;
		 
		 // The dialog is modal, so the clock thread is stopped only after the user closes it.
		 JOptionPane.showMessageDialog(this, "Lo siento, Perdiste :(", "Juego Recurrencia", JOptionPane.ERROR_MESSAGE);
		 // Pressing Parar before any Jugar reaches here with hilo null, hence the check; acumulado
		 // then grows by 0 and the dialog still shows.
		 if (hilo != null)
			 hilo.interrupt();
	}
	//metodos de las interfaz
	public void demeTiempo(){


		// Se detiene el reloj de la ronda anterior
		if (hilo != null)
			hilo.interrupt();
		// Thread separado para medir el tiempo
		hilo= new Reloj(labelparaimprimireltiempo);
		// start runs Reloj on its own thread, so the event thread returns at once and
		// botonJugarActionPerformed can go on to load the problem.
		hilo.start();
	}

	/**
	 * Al cerrar la ventana se cierra tambien el kernel que ella lanzo.
	 */
	public void dispose() {
		// ml2 is null when the kernel launch in the constructor failed; the frame itself is
		// released by super.dispose either way.
		if (ml2 != null)
			ml2.close();
		super.dispose();
	}
	
	/**
	 * Points of the running round: 10 per correct answer, moved into acumulado and reset to 0 by
	 * actualicePerder.
	 */
	private int puntaje=0;

	/**
	 * This is the total accumulated across rounds, while puntaje holds the partial score.
	 */
	private int acumulado=0;
	/**
	 * Difficulty passed to generarSecuencia: 1 for Dificil, 0 for Facil, set only in
	 * botonJugarActionPerformed.
	 */
	private int dificultad;
	/**
	 * Clock thread of the current round; it is assigned only in demeTiempo, and interrupting it in
	 * actualicePerder leaves the reference in place.
	 */
	private Reloj hilo;
	/**
	 * MathCanvas built from ml2 and added to PanelMenuJuego in initComponents.
	 */
	private MathCanvas relojMath;
	/**
	 * Link to the kernel this frame launches itself, separate from the ml given to the
	 * constructor; dispose closes it.
	 */
	private KernelLink ml2;
	/**
	 * Group holding the five answer buttons, so at most one answer is selected at a time.
	 */
	private ButtonGroup grupoRespuestas;
	
}
