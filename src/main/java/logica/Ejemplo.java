/*
 * Wraps a Mathematica kernel link to evaluate a user-written recurrence and its initial cases with
 * RecurrenceTable, returning the kernel's printed result.
 */
package logica;

import com.wolfram.jlink.Expr;
import com.wolfram.jlink.KernelLink;
import com.wolfram.jlink.MathLinkException;

public class Ejemplo {

	private KernelLink ml;
	
	public Ejemplo(KernelLink ml) {
		this.ml=ml;
	}
	
	/**
	 * Turns parentheses into brackets and each '=' into '==', so cases "a(1)=1" becomes "a[1]==1";
	 * terms is the last n tabulated, and null is returned if the link throws.
	 */
	public String recurrencia(String cases, String ecuation, String terms) {
		String result=null;
		
		try {
			String texto=ecuation+","+cases;
			System.out.println("jgbsfibgihfsbghbgf"+texto);
			String texto2=texto.replace('(', '[');
			String texto3=texto2.replace(')', ']');
			String texto4=texto3.replaceAll("=", "==");
			System.out.println(texto4);
			
			System.out.println("jgbsfibgihfsbghbgf"+texto4);
			ml.evaluate("RecurrenceTable[{a[n]=="+texto4+"}, a, {n,"+terms+"}]");
			ml.waitForAnswer();
			Expr e=ml.getExpr();
			System.out.println(e.toString());
			result=e.toString();
			
		} catch (MathLinkException e) {
			System.out.println("MathLinkException occurred: " + e.getMessage());
		}
		
		return result;
		
	}

	
	public void cerrarLink(){
		ml.close();
	}
	
}
