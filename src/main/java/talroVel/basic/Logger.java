/*
 * Writes each log message as one line to standard error.
 */
package talroVel.basic;

public final class Logger {

	
	public static void log(String str) {
		System.err.println(str);
	}
	
}
