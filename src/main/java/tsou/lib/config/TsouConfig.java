/*
 * Static app settings read across the app; SERVER_URL prefixes every request. Most fields keep
 * Java defaults (null, false, 0) until startup code assigns them, while ADAPTER_LISTCOLUMN already
 * names ListColumnAdapter.
 */
package tsou.lib.config;

import tsou.lib.adapter.ListColumnAdapter;

public class TsouConfig {

	public enum Category { NORMAL }

	public enum HomePart { OTHER }

	public enum BottomType { HOME, COLLECTION, SEARCH, PERSEONAL, SET }

	/**
	 * Must end with "/" because paths are appended directly, e.g. SERVER_URL + "AD_List?chid=10".
	 */
	public static String SERVER_URL = "http://localhost:8080/";

	public static Category APP_CATEGORY;
	public static String APP_CID, APP_SHARE_URL_INDENT;
	public static boolean BOOT_NEED_SPLASH, HOME_IS_WEATHER_FIXED, HOME_HAS_WEATHER, HOME_INCLUDE_SEARCH,
			AD_AUTO_SCROLL, AD_HAS_TITLE, AD_HAS_POINTS, GRID_HAS_TITLE;
	public static HomePart[] HOME_DEFINED_TYPE;
	public static HomePart PAGER_SHOW_TYPE;
	public static BottomType[] TAB_BOTTOM_TYPE;
	public static int AD_POINTS_POSITION, GRID_COLUMN, GRID_WIDTH, GRID_HEIGHT, GRID_DATA_START, GRID_DATA_END,
			MULTI_RECOMMEND_GRID_NUM, MULTI_RECOMMEND_NUM, METRO_DATA_START, METRO_DATA_END;
	public static int[] MULTI_RECOMMEND_POS_ARRAY;
	public static Class<?> VIEW_MAIN_TITLE, VIEW_OTHER, VIEW_MULTI_RECOMMEND, ADAPTER_PRODUCT, ADAPTER_COMPANY,
			ADAPTER_IMAGE;
	public static Class<?> ADAPTER_LISTCOLUMN = ListColumnAdapter.class;

}
