/*
 * Sets the app-wide static settings inherited from TsouConfig: which home parts and bottom tabs to
 * show, the app id, weather and ad banner options, grid sizes, and which view and adapter classes
 * to use. Every setting is a plain assignment inside initConstants. Nothing changes until that
 * method is called, and calling it again resets any value changed since.
 */
package tsou.config;

import android.view.Gravity;

import tsou.adapter.CompanyAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.ProductAdapter;
import tsou.lib.config.TsouConfig;
import tsou.view.MainHomeTitleView;
import tsou.view.MultiRecommendView;
import tsou.view.OtherView;

public class AppConfig extends TsouConfig {

	/**
	 * 初始化常量。
	 */
	public static void initConstants() {
		
		APP_CATEGORY = Category.NORMAL;
		
		//配置启动页
		BOOT_NEED_SPLASH = false;
		
		//栏目及信息配置
		HOME_DEFINED_TYPE = new HomePart[] { HomePart.OTHER };
		TAB_BOTTOM_TYPE = new BottomType[] { BottomType.HOME,
				BottomType.COLLECTION, BottomType.SEARCH,
				BottomType.PERSEONAL, BottomType.SET };
		APP_CID = "1161";
		APP_SHARE_URL_INDENT = "JR88VK";

		HOME_IS_WEATHER_FIXED = true;
		HOME_HAS_WEATHER = true;
		HOME_INCLUDE_SEARCH = false;
		AD_AUTO_SCROLL = true;
		AD_HAS_TITLE = false;
		
		AD_HAS_POINTS = true;
		// The flags are OR-ed together, so the ad indicator points sit centred horizontally along
		// the bottom edge.
		AD_POINTS_POSITION = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		GRID_HAS_TITLE = false;
		GRID_COLUMN = 4;
		GRID_WIDTH = 160;
		GRID_HEIGHT = 131;
		GRID_DATA_START = 0;
		GRID_DATA_END = 0;
		
		VIEW_MAIN_TITLE = MainHomeTitleView.class;
		VIEW_OTHER = OtherView.class; // 自定义
		
		ADAPTER_PRODUCT = ProductAdapter.class;
		ADAPTER_COMPANY = CompanyAdapter.class; 
		ADAPTER_IMAGE = ImageAdapter.class;
		
		//配置多推荐位风格
		MULTI_RECOMMEND_POS_ARRAY = new int[] {2};
		MULTI_RECOMMEND_GRID_NUM = 4;
		// This follows the grid count, so both are 4 here, and changing the grid count also
		// changes this value.
		MULTI_RECOMMEND_NUM = MULTI_RECOMMEND_GRID_NUM;
		VIEW_MULTI_RECOMMEND = MultiRecommendView.class;

		//以下是自定义要用的参数
		METRO_DATA_START = 1;
		METRO_DATA_END = 1;
		
		VIEW_OTHER = OtherView.class; // 自定义
		
		PAGER_SHOW_TYPE = HomePart.OTHER;
	}

}
