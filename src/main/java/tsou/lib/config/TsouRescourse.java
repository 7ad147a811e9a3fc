/*
 * Drawable resource ids held in statics; they read 0 until startup code fills them.
 */
package tsou.lib.config;

public class TsouRescourse {

	public static class drawable {
		public static int LIST_VIEW_HEAD_BG, LIST_VIEW_ODD_BG, LIST_VIEW_EVEN_BG, MENU_BG, NEEDS_RADIO_BUTTON_BG;
		public static int[] ICON_ARRAY, SEARCH_SHOW_BG_ARRAY;
	}

}
