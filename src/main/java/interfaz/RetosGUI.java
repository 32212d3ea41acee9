package interfaz;

import com.wolfram.jlink.KernelLink;
import com.wolfram.jlink.MathLinkException;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UnsupportedLookAndFeelException;

import logica.LogicaRetos;

/**
 * Challenge window: shows a random sequence for the chosen difficulty and checks the user's a(n)
 * equation and base cases through LogicaRetos. It also counts the attempts made in this window.
 */
public class RetosGUI extends javax.swing.JFrame {

    private int dificultad;
    private int intentos;
    private JFrame inicio;

    /**
     * The attempt counter starts at zero for each new window. The difficulty is fixed for the
     * window's lifetime; changing it means going back to the start frame.
     */
    public RetosGUI(int dificultad, JFrame inicioJF, KernelLink ml) {
    	this.dificultad = dificultad;
    	this.intentos = 0;
    	// The LogicaRetos object is not kept. Only its construction with this kernel link matters,
    	// because the later calls to LogicaRetos here are static.
    	new LogicaRetos(ml);
        initComponents();
        
        //Setea la frame del inicio para cuando se cierre este GUI puede abrir de nuevo.
        this.inicio = inicioJF;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        botonGenerarSecuencia = new JButton();
        jSeparator1 = new JSeparator();
        labelTitulo2 = new JLabel();
        TextoEcuacion = new JTextField();
        labelSecuencia = new JLabel();
        labelEcuacion = new JLabel();
        botonEnviarEcuacion = new JButton();
        botonDificultad = new JButton();
        jLabel4 = new JLabel();
        jSeparator2 = new JSeparator();
        Numintentos = new JLabel();
        labelTitulo = new JLabel();
        TextoSecuencia = new JLabel();
        checkCasos1 = new JCheckBox();
        checkCasos2 = new JCheckBox();
        checkCasos3 = new JCheckBox();
        labelCasos = new JLabel();
        textCasos1 = new JTextField();
        textCasos2 = new JTextField();
        textCasos3 = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        // Closing with the window button only disposes this frame and does not end the program.
        // Unlike "Cambiar Dificultad", it does not show the start frame again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        botonGenerarSecuencia.setText("Generar Secuencia");
        // A kernel failure is only printed. The sequence label keeps its previous text and the
        // window stays usable.
        botonGenerarSecuencia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                	botonGenerarSecuenciaActionPerformed(evt);
                } catch (MathLinkException e) {
                	e.printStackTrace();
                }
            }
        });

        labelTitulo2.setText("Escriba la ecuacion que genere la secuencia.");

        TextoEcuacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	TextoEcuacionActionPerformed(evt);
            }
        });

        labelSecuencia.setText("Secuencia:");

        labelEcuacion.setText("Ecuación   a(n)=");

        botonEnviarEcuacion.setText("Enviar");
        botonEnviarEcuacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                	botonEnviarEcuacionActionPerformed(evt);
                } catch (MathLinkException e) {
                	e.printStackTrace();
                }
            }
        });

        botonDificultad.setText("Cambiar Dificultad");
        botonDificultad.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                	botonDificultadActionPerformed(evt);
                } catch (MathLinkException e) {
                	e.printStackTrace();
                }
            }
        });

        jLabel4.setText("Intentos:");

        labelTitulo.setText("Encontar Ecuacion que genere la secuencia");

        checkCasos1.setText("1");

        checkCasos2.setText("2");

        checkCasos3.setText("3");

        labelCasos.setText("Casos Base:");

        jLabel1.setText("a(1)");

        jLabel2.setText("a(2)");

        jLabel3.setText("a(3)");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jSeparator1)
                .addComponent(jSeparator2)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(144, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(botonGenerarSecuencia)
                            .addGap(20, 20, 20))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(labelTitulo2, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                            .addGap(113, 113, 113))))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                    .addContainerGap()
                                    .addComponent(labelCasos)
                                    .addGap(32, 32, 32))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(26, 26, 26)
                                    .addComponent(labelEcuacion)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)))
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(TextoEcuacion)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checkCasos1)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(checkCasos2)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(checkCasos3)
                                    .addGap(0, 0, Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(textCasos1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabel1)
                                    .addGap(42, 42, 42)
                                    .addComponent(textCasos2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabel2)
                                    .addGap(37, 37, 37)
                                    .addComponent(textCasos3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabel3))))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(72, 72, 72)
                            .addComponent(botonDificultad)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(botonEnviarEcuacion, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)))
                    .addGap(19, 19, 19))
                .addGroup(layout.createSequentialGroup()
                    .addGap(23, 23, 23)
                    .addComponent(labelSecuencia, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(TextoSecuencia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jLabel4)
                            .addGap(18, 18, 18)
                            .addComponent(Numintentos, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(138, 138, 138)
                            .addComponent(labelTitulo)))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(labelTitulo)
                    .addGap(11, 11, 11)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelSecuencia)
                        .addComponent(TextoSecuencia, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(botonGenerarSecuencia)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(labelTitulo2)
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(TextoEcuacion, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelEcuacion))
                    .addGap(29, 29, 29)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(checkCasos1)
                        .addComponent(checkCasos2)
                        .addComponent(checkCasos3)
                        .addComponent(labelCasos))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(textCasos1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(textCasos2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(textCasos3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2)
                        .addComponent(jLabel3))
                    .addPreferredGap(ComponentPlacement.RELATED, 45, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(botonEnviarEcuacion)
                        .addComponent(botonDificultad))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel4, Alignment.TRAILING)
                        .addComponent(Numintentos, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        pack();
    }// </editor-fold>                        

    /**
     * Pressing Enter in the equation field does nothing. An answer is checked only through the
     * "Enviar" button.
     */
    private void TextoEcuacionActionPerformed(ActionEvent evt) {                                              
        //Cuando se presiona enter.        
    }                                             

    private void botonGenerarSecuenciaActionPerformed(ActionEvent evt) throws MathLinkException {                                                         
    	// Prints the difficulty to standard output on every press.
    	System.out.println (dificultad);
    	// Genera la secuencia.
        String secuencia = LogicaRetos.getSecuenciaAleatoria(dificultad);
        
        // Muestra la secuencia.
        TextoSecuencia.setText(secuencia);
        // Generating a new sequence does not reset the counter. It only refreshes the label with
        // the running total.
        Numintentos.setText(Integer.toString(intentos));
    }                                              

    /**
     * The window is hidden, not disposed, so its fields and counter survive if it is shown again.
     * The start frame passed to the constructor must not be null here.
     */
    private void botonDificultadActionPerformed(ActionEvent evt) throws MathLinkException {                                                
        this.setVisible(false);
        this.inicio.setVisible(true);
    }                                               

    private void botonEnviarEcuacionActionPerformed(ActionEvent evt) throws MathLinkException {                                                    
        // Lee la ecuacion del usuario.
    	boolean x = false;
    	// Only the first selected box, checked in order 1, 2, 3, decides how many base cases are
    	// sent. For example, with both box 1 and box 3 ticked, a single case is sent. With box 2
    	// ticked and fields "1" and "1", the string sent is "a(1)=1,a(2)=1". If no box is ticked,
    	// x stays false and the answer counts as wrong.
    	if (checkCasos1.isSelected()) {
    		// The field text goes into the string unchanged, so an empty field yields "a(1)=".
    		x = LogicaRetos.Esigual(TextoEcuacion.getText(), "a(1)="+textCasos1.getText());
    	} else if (checkCasos2.isSelected()) {
    		x = LogicaRetos.Esigual(TextoEcuacion.getText(), "a(1)="+textCasos1.getText() +",a(2)="+textCasos2.getText());
    	} else if (checkCasos3.isSelected()) {
    		x = LogicaRetos.Esigual(TextoEcuacion.getText(), "a(1)="+textCasos1.getText() +",a(2)="+textCasos2.getText()+",a(3)="+textCasos3.getText());
    	}

    	// A correct answer also counts as one attempt.
    	if(x){
    		JOptionPane.showMessageDialog(null, "Muy Bien");
    		intentos ++;
    		Numintentos.setText(Integer.toString(intentos));
    	} else {
    		// Only two custom options are given, so the returned index is 0 for "Si" and 1 for
    		// "No". Closing the dialog returns CLOSED_OPTION (-1).
    		int seleccion = JOptionPane.showOptionDialog(this,"No es correcto ¿Desea intentarlo de nuevo?","Seleccione una opción",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.QUESTION_MESSAGE ,null,new Object[] { "Si", "No"},"Si");
    		// Dismissing the dialog without choosing leaves the counter unchanged.
    		if(seleccion!=JOptionPane.CLOSED_OPTION){
    	        // seleccion+1 equals 2 only for "No", which leaves the counter unchanged. Choosing
    	        // "Si" adds one attempt.
    	        if((seleccion+1)==2){
    	        	
    	        }else{
    	        	intentos ++;
    	    		Numintentos.setText(Integer.toString(intentos));
    	        }
    		}
    	}
    }  
    
    
    /**
     * Uses Nimbus when it is installed and otherwise keeps the default look and feel; errors while
     * setting it are only logged. The queued task is empty, so running this class alone opens no
     * window. The frame needs a kernel link and a start frame from its caller.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(RetosGUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(RetosGUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(RetosGUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(RetosGUI.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
            	
            }
        });
    } 

    // Variables de la ventana
    private JLabel TextoSecuencia;
    private JLabel Numintentos;
    private JTextField TextoEcuacion;
    private JButton botonEnviarEcuacion;
    private JButton botonGenerarSecuencia;
    private JButton botonDificultad;
    private JCheckBox checkCasos1;
    private JCheckBox checkCasos2;
    private JCheckBox checkCasos3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JLabel labelCasos;
    private JLabel labelEcuacion;
    private JLabel labelSecuencia;
    private JLabel labelTitulo;
    private JLabel labelTitulo2;
    private JTextField textCasos1;
    private JTextField textCasos2;
    private JTextField textCasos3;
    
    
}
