/*
 * Starts screens from the activity given at construction, passing the channel id under the key
 * ExtraChid.
 */
package tsou.lib.util;

import android.app.Activity;
import android.content.Intent;

import tsou.lib.activity.ListColumnClassification;
import tsou.lib.bean.ChannelBean;

public class Skip {

	private final Activity mActivity;

	public Skip(Activity activity) {
		mActivity = activity;
	}

	/** ListColumnClassification is this app's only channel list. */
	public void skipToListActivity(ChannelBean bean) {
		mActivity.startActivity(new Intent(mActivity, ListColumnClassification.class)
				.putExtra("ExtraChid", bean.getId()));
	}

}
