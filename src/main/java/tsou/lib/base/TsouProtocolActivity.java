/*
 * Base screen: onCreate puts in the title bar layout and finds its views, and a later
 * setContentView inflates a subclass's layout into the container instead of replacing the window.
 * Subclasses must call super.onCreate before setContentView, because mContainerLayout is null
 * until then.
 */
package tsou.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tsou.lib.R;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.protocol.Protocol;
import tsou.lib.protocol.ServersPort;
import tsou.lib.util.ToastShow;

/**
 * A title bar over a container, which holds a list until the screen sets its own layout.
 */
public class TsouProtocolActivity extends Activity {

	protected Context mContext = this;
	protected ViewGroup mContainerLayout;
	protected View mMainLeftView;
	protected TextView mMainTitleView;
	protected ToastShow mToastShow = new ToastShow(this);
	protected Protocol mProtocol = new Protocol();
	protected ServersPort mServersPort = new ServersPort();
	protected CommonAsyncTask mCommonAsyncTask = new CommonAsyncTask();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls super because this class's own setContentView only fills the container.
		super.setContentView(R.layout.tsou_protocol);
		mContainerLayout = findViewById(R.id.main_container);
		mMainTitleView = findViewById(R.id.main_title);
		mMainLeftView = findViewById(R.id.main_left_img);
		// A subclass that implements OnClickListener handles the left icon itself; otherwise a tap
		// on it finishes the screen.
		mMainLeftView.setOnClickListener(this instanceof View.OnClickListener ? (View.OnClickListener) this
				: v -> finish());
	}

	@Override
	public void setContentView(int layoutResID) {
		// Clears the default content first, so the new layout is the only child.
		mContainerLayout.removeAllViews();
		getLayoutInflater().inflate(layoutResID, mContainerLayout);
	}

}
