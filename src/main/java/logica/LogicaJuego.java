package logica;

import com.wolfram.jlink.Expr;
import com.wolfram.jlink.ExprFormatException;
import com.wolfram.jlink.KernelLink;
import com.wolfram.jlink.MathLinkException;

/**
 * 
 * clase que encierra toda la logica del juego, generando la secuencia aleatoria
 * y dandole sus caracteristicas.
 *
 */
public class LogicaJuego{
	
	/**
	 * These fields are static, so every constructor call replaces the shared link.
	 * generarSecuencia sets pos and cadena, and getTerminoCorrecto reads them, so it must run
	 * first.
	 */
	private static KernelLink ml;
	private static int pos;
	private static String[] cadena;
	
	
	
	/**
	 * Constructor
	 */
	public LogicaJuego(KernelLink ml){

		this.ml=ml;
	}
	
	/**
	 *metodo estatico que genera una secuencia aleatoria valiendose de la funcion RecurrenceTable de Mathematica
	 *el tipo de secuencia generado dependera del numero que se le pase (dificultad) 
	 */
public static String generarSecuencia(int dificultad) throws MathLinkException{
	String cadenaFinal = null;
	String result1=null;
	
	if (dificultad==0){
		ml.evaluate("RandomInteger[{1,2}]");
		ml.waitForAnswer();
		Expr e1=ml.getExpr();
		String arg1=e1.toString();
		
		
		
		
		ml.evaluate("RandomInteger[{-2,2}]");
		ml.waitForAnswer();
		Expr e2=ml.getExpr();
		String arg2=e2.toString();
		
		
		
		// The coefficient is written directly before a[n - 1], and Mathematica reads that as
		// multiplication. A negative arg2 gives "+-2n", which is still valid addition. With arg1=2
		// and arg2=1 the terms are 1, 4, 11, ...
		String texto="RecurrenceTable[{a[n] == "+arg1+"a[n - 1]+"+arg2+"n, a[1] == 1},a,{n, 10}]";
		System.out.println(texto);
		
		ml.evaluate(texto);
		ml.waitForAnswer();
		Expr e= ml.getExpr();
		
		System.out.println(e.toString());
		
		result1=e.toString();
		// Removes the outer braces from the "{1, 4, 11, ...}" list text.
		cadenaFinal=result1.substring(1, result1.length()-1);
		System.out.println(cadenaFinal);
		
		
		
		ml.evaluate("RandomInteger[{1,4}]");
		ml.waitForAnswer();
		Expr er = ml.getExpr();
		try {
			// The hidden position is 1 to 4, so index 0 is never hidden on this difficulty.
			pos=er.asInt();
		} catch (ExprFormatException e3) {
			e3.printStackTrace();
		}
		
		
	}
	else
	{
		ml.evaluate("RandomInteger[{1,2}]");
		ml.waitForAnswer();
		Expr e1=ml.getExpr();
		String arg1=e1.toString();
		
		
		
		
		ml.evaluate("RandomInteger[{-3,3}]");
		ml.waitForAnswer();
		Expr e2=ml.getExpr();
		String arg2=e2.toString();
		
		ml.evaluate("RandomInteger[{-3,3}]");
		ml.waitForAnswer();
		Expr e3=ml.getExpr();
		String arg3=e3.toString();
		
		
		
		String texto="RecurrenceTable[{a[n] == "+arg1+"a[n - 1]+"+arg2+"n+"+arg3+", a[1] == 1},a,{n, 10}]";
		System.out.println(texto);
		
		ml.evaluate(texto);
		ml.waitForAnswer();
		Expr e= ml.getExpr();
		
		System.out.println(e.toString());
		
		result1=e.toString();
		cadenaFinal=result1.substring(1, result1.length()-1);
		System.out.println(cadenaFinal);
		
		// The hidden position is 5 to 9. 9 is the last term.
		ml.evaluate("RandomInteger[{5,9}]");
		ml.waitForAnswer();
		Expr er = ml.getExpr();
		try {
			pos=er.asInt();
		} catch (ExprFormatException ex3) {
			ex3.printStackTrace();
		}
		
	}
	
	//en estas lineas simplemente generamos un array de strings pero enfocado a que sean los terminos.
	//de correspondencia la posicion de un numero en el array es la misma que en la cadena
	String[] terminos = cadenaFinal.split(",");
	// The array holds exactly 10 terms, which matches the {n, 10} range used above.
	cadena= new String[10];
	
	for (int i = 0; i< terminos.length; i++){
		cadena[i] = terminos[i].trim();
	}
	result1="";
	//en la posicion aleatoria generada por el kernel se pone el interrogante, esa posicion tiene el termino correcto
	//armamos la cadena que devolveremos segun esa posicion.
	//todo esto valiendonos del array de terminos.
	for(int i=0;i<10;i++){
		// The last term gets no trailing ", ". For pos=2 the result is "1, 4, ??, 26, ...", and
		// for pos=9 it ends in "??".
		if(i==pos || i==9){
			if(i==pos && i==9){	
				result1+="??";
			}
			else{
				if(i==9){
					result1+=cadena[i];
				}
				else if(i==pos){
					result1+="??"+", ";
				}
			}
		}
		else{
			result1+=cadena[i]+", ";
		}	
	}
	return result1;
	
}


	/**
	 * devuelve el entero correspondiente segun el string array
	 *y la posicion del termino correcto que generamos previamente
	 *o sea devuelve el numero que falta en la secuencia numérica  
	 *según el numero aleatorio generado previamente   
	 */
	public static int getTerminoCorrecto(){
		int termino;
		//devuelve el termino que se escondio en la posicion donde esta el interrogante
		//en la cadena de caracteres (un array de strings con enteros)
		termino=Integer.parseInt(cadena[pos]);
		return termino;
		
	}
	
	public static int getRandom() throws MathLinkException{
		
		ml.evaluate("RandomInteger[{1,5}]");
		ml.waitForAnswer();
		Expr e2=ml.getExpr();
		// Stays 0 if the kernel result is not an integer.
		int num=0;
		
		try {
			num = e2.asInt();
		} catch (ExprFormatException e) {
			e.printStackTrace();
		}
		
		return num;
	}
	
	/**
	 * devuelve un entero random,dentro de un numero maximo y minimo, distinto del correcto
	 * @param min valor minimo
	 * @param max valor maximo
	 * @param correcto valor que no se debe devolver
	 * @return el entero aleatorio
	 * @throws MathLinkException si falla la comunicacion con el kernel
	 */
 public static int getRandom(int min, int max, int correcto) throws MathLinkException{
		int num=0;
		ml.evaluate("RandomInteger[{"+min+","+max+"}]");
		ml.waitForAnswer();
		Expr e2=ml.getExpr();
		try {
			num = e2.asInt();
		} catch (ExprFormatException e) {
			e.printStackTrace();
		}
		// Draws again until the value differs from correcto. The range must contain some other
		// value, or this never returns.
		while(num==correcto){
			ml.evaluate("RandomInteger[{"+min+","+max+"}]");
			ml.waitForAnswer();
			Expr e1=ml.getExpr();
			try {
				num = e1.asInt();
			} catch (ExprFormatException e) {
				e.printStackTrace();
			}
		}
		return num;
	}
 
public static String jugar() {
		return null;
}

}
