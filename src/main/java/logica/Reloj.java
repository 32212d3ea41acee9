package logica;

import javax.swing.JLabel;

/**
 * 
 * clase que simula la funcionalidad de un cronometro estandar, solo en la version de reto
 *del juego,es meramente de estilo.
 *
 */
public class Reloj extends Thread {
	
	private JLabel lbl; //aca asignamos el jlabel donde se va a mostrar
	/**
	 * 
	 * @param lbl etiqueta donde se muestra el tiempo transcurrido
	 */
    public Reloj(JLabel lbl){
        this.lbl=lbl;
    }
    
 //aca llenamos con un numero en el formato que necesitamos para mostrar en la interfaz
    public void run(){
        int minutos=0, segundos=0;
        
        // Counts from 0 : 0 to 2 : 59, then stops after about three minutes.
        for (minutos=0; minutos<3; minutos++){
            
            for (segundos=0; segundos<60; segundos++) {
                // Seconds are not zero-padded, so five seconds shows as "0 : 5".
                lbl.setText(Integer.toString(minutos) + " : " + Integer.toString(segundos)); //En la etiqueta aparecerá el tiempo transcurrido
                  
                try {
                    sleep(1000); //Dormimos 1 segundo para que cuente un número por segundo.
                } catch (InterruptedException e) {
                    // Interrupting the thread is the only way to stop the clock early.
                    return; //si interrumpen el hilo el reloj se detiene
                }
            }
        }
    }
}
