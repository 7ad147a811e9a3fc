/*
 * Short toasts shown against the context given at construction; the no-argument show reports no
 * network.
 */
package tsou.lib.util;

import android.content.Context;
import android.widget.Toast;

import tsou.lib.R;

public class ToastShow {

	private final Context mContext;

	public ToastShow(Context context) {
		mContext = context;
	}

	public void show(int resId) {
		Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
	}

	public void show() {
		show(R.string.no_network);
	}

}
