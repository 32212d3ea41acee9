/*
 * Builds random recurrence sequences on a Mathematica kernel and checks whether a player's
 * recurrence reproduces the last one built. The link is static but set only by the constructor, so
 * an instance must exist before any static method runs; the latest sequence text is shared through
 * a static field.
 */
package logica;

import com.wolfram.jlink.Expr;
import com.wolfram.jlink.KernelLink;
import com.wolfram.jlink.MathLinkException;

import java.util.Random;

public class LogicaRetos {

	/**
	 * Printed form of the most recent generated sequence, a brace-enclosed list of ten terms; null
	 * until a generator runs.
	 */
	static String result1;
	private static KernelLink ml;
	
	
	/**
	 * Constructor
	 */
	public LogicaRetos(KernelLink ml){

		this.ml=ml;
	}
	
	/**
	 * este metodo recibe un numero de dificultad y en funcion del mismo arma un objeto con los 10 primeros terminos de una recurrencia.
	 * @param dificultad - numero que representa la dificultad 1 es facil, 2 es medio, y 3 es dificil.
	 * @return devuelve un objeto de tipo String con los 10 primeros terminos de la secuencia
	 * @throws MathLinkException
	 */
	public static String getSecuenciaAleatoria(int dificultad) throws MathLinkException{
		
		// Form a[n] = c a[n-1] + k n with c in 1..2, k in 1..3 and a[1] = 1; e.g. c=2, k=3 gives
		// 1, 8, 25.
		if(dificultad==1){//para que sea facil
			
			ml.evaluate("RandomInteger[{1,2}]");
			ml.waitForAnswer();
			Expr e1=ml.getExpr();
			String arg1=e1.toString();
		
			ml.evaluate("RandomInteger[{1,3}]");
			ml.waitForAnswer();
			Expr e2=ml.getExpr();
			String arg2=e2.toString();
			
			String texto="RecurrenceTable[{a[n] == "+arg1+" a[n - 1]+"+arg2+"n,a[1] == 1},a,{n, 10}]";
			System.out.println(texto);
		
			 ml.evaluate(texto);
			 ml.waitForAnswer();
			 Expr e= ml.getExpr();
			 System.out.println(e.toString());
			 result1=e.toString();
		}
		else if(dificultad==2){//para que sea dificil media
			ml.evaluate("RandomInteger[{1,3}]");
			ml.waitForAnswer();
			Expr e1=ml.getExpr();
			String arg1=e1.toString();
		
			ml.evaluate("RandomInteger[{1,2}]");
			ml.waitForAnswer();
			Expr e2=ml.getExpr();
			String arg2=e2.toString();
			
			ml.evaluate("RandomInteger[{-3,3}]");
			ml.waitForAnswer();
			Expr e3=ml.getExpr();
			String arg3=e3.toString();
					
			
			// Two-term form seeded with a[1] = a[2] = 1; the n coefficient may be negative or
			// zero.
			String texto="RecurrenceTable[{a[n] == "+arg1+" a[n - 1]+"+arg2+" a[n -2]+"+arg3+"n,a[1] == 1,a[2]==1},a,{n, 10}]";
			System.out.println(texto);
		
			 ml.evaluate(texto);
			 ml.waitForAnswer();
			 Expr e= ml.getExpr();
			 System.out.println(e.toString());
			 result1=e.toString();
		}
		else if(dificultad==3){//para que sea dificil, dificil
			ml.evaluate("RandomInteger[{1,3}]");
			ml.waitForAnswer();
			Expr e1=ml.getExpr();
			String arg1=e1.toString();
		
			ml.evaluate("RandomInteger[{1,2}]");
			ml.waitForAnswer();
			Expr e2=ml.getExpr();
			String arg2=e2.toString();
			
			ml.evaluate("RandomInteger[{1,2}]");
			ml.waitForAnswer();
			Expr e3=ml.getExpr();
			String arg3=e3.toString();
			
			ml.evaluate("RandomInteger[{-3,3}]");
			ml.waitForAnswer();
			Expr e4=ml.getExpr();
			String arg4=e4.toString();
					
			
			// Three-term form needs three seeds, so a[4] is the first computed term.
			String texto="RecurrenceTable[{a[n] == "+arg1+" a[n - 1]+"+arg2+" a[n -2]+"+arg3+" a[n - 3]+"+arg4+"n,a[1] == 1,a[2]==1,a[3]==2},a,{n, 10}]";
			System.out.println(texto);
		
			 ml.evaluate(texto);
			 ml.waitForAnswer();
			 Expr e= ml.getExpr();
			 System.out.println(e.toString());
			 result1=e.toString();
		}
		
		
		// A dificultad outside 1..3 skips every branch and returns the previous sequence, or null.
		return result1;
		
	}
	
	
	
	
	public static String getSecuenciaAleatoria() throws MathLinkException{
				Random rnd = new Random();
		
		int x = (int)(rnd.nextDouble()*3+1);
		int x1 = (int)(rnd.nextDouble()*3+1);
		
		
		// Always evaluates a[n] = a[n-1] + a[n-2] with a[1] = a[2] = 1, the first ten Fibonacci
		// numbers; the leading 1 is implicit multiplication.
		ml.evaluate("RecurrenceTable[{a[n] == 1a[n - 1] + 1a[n - 2], a[1] == 1,"
				+ "a[2] == 1}, a, {n, 10}]");
				 ml.waitForAnswer();
				 Expr e= ml.getExpr();
				 System.out.println(e.toString());
				 result1=e.toString();
				 
				 return result1;
				 
	}
	

	/**
	 * tex is only the right-hand side, since "a[n] == " is prepended; e.g. tex "2a(n-1)+3n" and
	 * cases "a(1)=1" give 2a[n-1]+3n,a[1]==1.
	 */
	public static boolean Esigual(String tex, String cases) throws MathLinkException{
		
			
			String texto=tex+","+cases;
			String texto2=texto.replace('(', '[');
			String texto3=texto2.replace(')', ']');
			String texto4=texto3.replaceAll("=", "==");
			System.out.println(texto4);
			
			
			ml.evaluate("RecurrenceTable[{a[n] == "+texto4+"}, a, {n, 10}]");
			 ml.waitForAnswer();
			 Expr e= ml.getExpr();
			 String result=e.toString();
			 
			 System.out.println(result);
			 // Compares printed text, so a match needs identical terms; false while result1 is
			 // null.
			 boolean x = result.equals(result1);
			 System.out.println(x);
			
		return x;
	}
	
}
