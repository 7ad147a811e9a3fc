/*
 * Keeps at most one loading dialog app-wide in a static field, and checks connectivity.
 */
package tsou.lib.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tsou.lib.R;

public class Utils {

	private static ProgressDialog sDialog;

	public static void onCreateDialog(Activity activity) {
		// Dismisses any earlier dialog first, so only the newest one is tracked and none is left
		// showing.
		onfinishDialog();
		sDialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading));
	}

	public static void onfinishDialog() {
		if (sDialog != null) {
			sDialog.dismiss();
			sDialog = null;
		}
	}

	public static boolean isConnect(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}

}
