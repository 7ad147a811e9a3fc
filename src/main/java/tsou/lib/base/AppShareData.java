/*
 * Process-wide mutable strings shared between screens; they outlive any one activity.
 */
package tsou.lib.base;

public class AppShareData {

	public static String contentSign = "";

	public static String area;

}
