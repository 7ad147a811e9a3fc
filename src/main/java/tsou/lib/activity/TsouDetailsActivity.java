/*
 * Shows a details page: the title bar text comes from the intent, and the container's list is
 * replaced by a WebView that loads a server page.
 */
package tsou.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.config.TsouConfig;

public class TsouDetailsActivity extends TsouProtocolActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mMainTitleView.setText(intent.getStringExtra("ExtraTitle"));
		WebView webView = new WebView(this);
		// Drops the default list so the WebView is the container's only child, at index 0.
		mContainerLayout.removeAllViews();
		mContainerLayout.addView(webView);
		// The URL joins the server root, page path and id: "News_Page?id=" with "101" gives
		// SERVER_URL + "News_Page?id=101"; a missing extra adds the text "null".
		webView.loadUrl(TsouConfig.SERVER_URL + intent.getStringExtra("ExtraPageURL")
				+ intent.getStringExtra("ExtraID"));
	}

}
