/*
 * A calculator window where the user types the right-hand side of a(n)=, the base cases and how
 * many terms to compute. Pressing Calcular builds a new Ejemplo over the shared link and passes it
 * the three raw texts; the returned string goes into a read-only, word-wrapped area. Nothing is
 * checked here, so whatever recurrencia returns is shown as is, including "$Failed" for bad input.
 * Like Inicio, the constructor packs but does not show the frame.
 */
package interfaz;

import com.wolfram.jlink.KernelLink;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import logica.Ejemplo;

/**
 * Calculadora: muestra los terminos de la recurrencia a(n)= con los casos base dados, calculados
 * por Ejemplo.
 */
public class Interfaz extends javax.swing.JFrame {

    /**
     * Link shared with the rest of the program; each press of Calcular wraps it in a fresh Ejemplo
     * instead of opening another link.
     */
    private KernelLink ml;

    public Interfaz(KernelLink ml) {
        this.ml = ml;
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelTitulo = new JLabel();
        jSeparator1 = new JSeparator();
        labelEcuacion = new JLabel();
        TextoEcuacion = new JTextField();
        labelCasos = new JLabel();
        TextoCasos = new JTextField();
        labelTerminos = new JLabel();
        TextoTerminos = new JTextField();
        botonCalcular = new JButton();
        labelResultado = new JLabel();
        jScrollPane1 = new JScrollPane();
        TextoResultado = new JTextArea();

        // Cerrar la calculadora no termina el programa.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        labelTitulo.setText("Calculadora De Recurrencias");

        // The label already shows "a(n)=", so the field holds only the right-hand side, for
        // example "a(n-1)+a(n-2)".
        labelEcuacion.setText("Ecuación   a(n)=");

        labelCasos.setText("Casos Base:");

        // The tooltip gives the expected base-case format: comma-separated a(k)=v entries with
        // round brackets, the same form EjemploTest passes.
        TextoCasos.setToolTipText("a(1)=1,a(2)=1");

        labelTerminos.setText("Numero de terminos:");

        botonCalcular.setText("Calcular");
        botonCalcular.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonCalcularActionPerformed(evt);
            }
        });

        labelResultado.setText("Resultado:");

        // The result area is read-only, so the user can copy the output but not edit it.
        TextoResultado.setEditable(false);
        TextoResultado.setColumns(20);
        TextoResultado.setRows(5);
        // Word wrapping breaks at the spaces after the commas, so a long list such as "{1, 1, 2,
        // 3, 5, 8}" wraps between terms instead of cutting a number in two.
        TextoResultado.setLineWrap(true);
        TextoResultado.setWrapStyleWord(true);
        // The scroll pane adds a vertical scrollbar once the wrapped list is taller than the area.
        jScrollPane1.setViewportView(TextoResultado);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels form one column and inputs a second. TextoEcuacion prefers 300 px and stretches
        // with the window, while TextoTerminos stays fixed at 60 px because it only needs a short
        // count.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jSeparator1)
                .addGroup(layout.createSequentialGroup()
                    .addGap(23, 23, 23)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelTitulo)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelEcuacion)
                                .addComponent(labelCasos)
                                .addComponent(labelTerminos)
                                .addComponent(labelResultado))
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(TextoEcuacion, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                                .addComponent(TextoCasos)
                                .addComponent(TextoTerminos, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addComponent(botonCalcular)
                                .addComponent(jScrollPane1))))
                    .addGap(19, 19, 19))
        );
        // Each label and its field share a baseline. The result scroll pane prefers 100 px of
        // height and takes any extra vertical space.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelTitulo)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelEcuacion)
                        .addComponent(TextoEcuacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelCasos)
                        .addComponent(TextoCasos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelTerminos)
                        .addComponent(TextoTerminos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(botonCalcular)
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelResultado)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // Sizes the frame from the preferred sizes set above; the window is still hidden until the
        // caller shows it.
        pack();
    }// </editor-fold>

    /**
     * Muestra lo que devuelve Ejemplo, tambien $Failed cuando un campo esta mal o vacio.
     */
    private void botonCalcularActionPerformed(ActionEvent evt) {
        // The arguments go in the order cases, equation, terms, which is not the on-screen order;
        // swapping them changes the result. For example, "a(1)=1,a(2)=1", "a(n-1)+a(n-2)" and "6"
        // give "{1, 1, 2, 3, 5, 8}".
        String resultado = new Ejemplo(ml).recurrencia(TextoCasos.getText(), TextoEcuacion.getText(), TextoTerminos.getText());
        // If recurrencia returns null (as EjemploTest shows after the link is closed),
        // setText(null) simply empties the area.
        TextoResultado.setText(resultado);
    }

    // Variables de la ventana
    private JTextField TextoCasos;
    private JTextField TextoEcuacion;
    private JTextArea TextoResultado;
    private JTextField TextoTerminos;
    private JButton botonCalcular;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JLabel labelCasos;
    private JLabel labelEcuacion;
    private JLabel labelResultado;
    private JLabel labelTerminos;
    private JLabel labelTitulo;

}
