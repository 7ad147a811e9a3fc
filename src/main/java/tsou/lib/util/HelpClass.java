/*
 * Uppercases only the first character; empty or null text throws.
 */
package tsou.lib.util;

public class HelpClass {

	public static String firstLetterToUpper(String text) {
		return text.substring(0, 1).toUpperCase() + text.substring(1);
	}

}
