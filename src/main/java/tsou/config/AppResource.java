/*
 * Fills TsouRescourse's static drawable slots with this app's R ids and one color, through
 * initResource, which only calls initDrawable. ICON_ARRAY is assigned twice. The later three-entry
 * array replaces the first, so after the call only needs_icon_0, blog_icon_0 and blog_icon_1
 * remain.
 */
package tsou.config;

import android.graphics.Color;

import tsou.activity.jiangjinshenghuowang.ui.R;
import tsou.lib.config.TsouRescourse;

public class AppResource {
	
	public static void initResource() {
		initDrawable();
	}
	
	private static void initDrawable() {
		TsouRescourse.drawable.LIST_VIEW_HEAD_BG = R.drawable.list_view_head_bg;
		// Odd and even rows get the same drawable, so list rows are not striped.
		TsouRescourse.drawable.LIST_VIEW_ODD_BG = R.drawable.list_view_bg;
		TsouRescourse.drawable.LIST_VIEW_EVEN_BG = R.drawable.list_view_bg;
		TsouRescourse.drawable.ICON_ARRAY = new int[] { R.drawable.news_icon_0,
				R.drawable.news_icon_1, R.drawable.news_icon_2,R.drawable.news_icon_3,
				R.drawable.news_icon_4, R.drawable.news_icon_5,
				R.drawable.news_icon_5, R.drawable.blog_icon_0,
				R.drawable.blog_icon_1, R.drawable.needs_icon_0 };
		
		// This slot holds a color int, not a drawable resource id like the slots around it.
		TsouRescourse.drawable.MENU_BG = Color.WHITE;
		TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;
		
		TsouRescourse.drawable.ICON_ARRAY = new int[] {
				R.drawable.needs_icon_0, R.drawable.blog_icon_0,
				R.drawable.blog_icon_1 };
		//风格定义
		TsouRescourse.drawable.SEARCH_SHOW_BG_ARRAY = new int[] {
				R.drawable.search_grid_0, R.drawable.search_grid_1,
				R.drawable.search_grid_2, R.drawable.search_grid_3,
				R.drawable.search_grid_4, R.drawable.search_grid_5,
				R.drawable.search_grid_6, R.drawable.search_grid_7,
				R.drawable.search_grid_8 };
	}

}
