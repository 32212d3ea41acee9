/*
 * Shows the start window with three difficulty buttons. Each button's handler passes 1, 2 or 3 to
 * abrirRetos, which opens a RetosGUI with that level, this frame and the kernel link, and then
 * hides this frame. The link is only stored and handed on; nothing is evaluated here. The
 * constructor builds and packs the widgets but never shows the frame, so the caller must call
 * setVisible(true).
 */
package interfaz;

import com.wolfram.jlink.KernelLink;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Ventana de inicio del generador de secuencias: se escoge la dificultad y se abre RetosGUI.
 */
public class Inicio extends javax.swing.JFrame {

    /**
     * Kept only to pass on: every RetosGUI opened from this window receives this same link
     * reference rather than a new one.
     */
    private KernelLink ml;

    public Inicio(KernelLink ml) {
        this.ml = ml;
        // Creates, wires and lays out all widgets and ends with pack, so the frame already has its
        // preferred size when the caller shows it.
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelTitulo = new JLabel();
        jSeparator1 = new JSeparator();
        labelDificultad = new JLabel();
        botonFacil = new JButton();
        botonMedio = new JButton();
        botonDificil = new JButton();

        // Cerrar esta ventana no termina el programa.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        labelTitulo.setText("Generador De Secuencias");

        labelDificultad.setText("Escoge la dificultad:");

        botonFacil.setText("Facil");
        // Each listener only forwards to its own handler; the handler is what turns the button
        // into a level number.
        botonFacil.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonFacilActionPerformed(evt);
            }
        });

        botonMedio.setText("Medio");
        botonMedio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonMedioActionPerformed(evt);
            }
        });

        botonDificil.setText("Dificil");
        botonDificil.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonDificilActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The separator spans the full width. The other widgets are indented 23 px, and the three
        // buttons sit in one row with an unrelated-size gap between them. The trailing gap is at
        // least 23 px and absorbs any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jSeparator1)
                .addGroup(layout.createSequentialGroup()
                    .addGap(23, 23, 23)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelTitulo)
                        .addComponent(labelDificultad)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(botonFacil)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(botonMedio)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(botonDificil)))
                    .addContainerGap(23, Short.MAX_VALUE))
        );
        // The separator is fixed at 10 px high and the buttons share a baseline. The bottom gap
        // can grow, so extra height goes below the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelTitulo)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(labelDificultad)
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(botonFacil)
                        .addComponent(botonMedio)
                        .addComponent(botonDificil))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>

    /**
     * The levels are numbered 1 (Facil), 2 (Medio) and 3 (Dificil), the same 1..3 range that
     * LogicaRetos.getSecuenciaAleatoria is tested with.
     */
    private void botonFacilActionPerformed(ActionEvent evt) {
        abrirRetos(1);
    }

    private void botonMedioActionPerformed(ActionEvent evt) {
        abrirRetos(2);
    }

    private void botonDificilActionPerformed(ActionEvent evt) {
        abrirRetos(3);
    }

    /**
     * Abre el reto con la dificultad escogida y se oculta; "Cambiar Dificultad" la vuelve a mostrar.
     */
    private void abrirRetos(int dificultad) {
        // The new window is made visible before this one hides, so at no point is neither window
        // on screen.
        new RetosGUI(dificultad, this, ml).setVisible(true);
        // Hiding rather than disposing keeps this frame and its link alive, so the same instance
        // can be shown again later.
        this.setVisible(false);
    }

    // Variables de la ventana
    private JButton botonDificil;
    private JButton botonFacil;
    private JButton botonMedio;
    private JLabel labelDificultad;
    private JLabel labelTitulo;
    private JSeparator jSeparator1;

}
