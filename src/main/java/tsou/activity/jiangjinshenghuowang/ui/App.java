/*
 * Fills the static app settings and resource ids once at process start, before any screen's
 * onCreate runs.
 */
package tsou.activity.jiangjinshenghuowang.ui;

import android.app.Application;

import tsou.config.AppConfig;
import tsou.config.AppResource;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.initConstants();
		AppResource.initResource();
	}

}
