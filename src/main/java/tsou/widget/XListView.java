/*
 * A list with an optional tap-to-load footer: a tap shows the loading text and calls the listener,
 * and stopLoadMore puts the prompt back.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import tsou.lib.R;

public class XListView extends ListView {

	public interface IXListViewListener {
		void onLoadMore();
	}

	private IXListViewListener mListener;
	private TextView mFooter = new TextView(getContext());

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFooter.setPadding(0, 24, 0, 24);
		mFooter.setText(R.string.load_more);
		// The listener must be set before the footer can be tapped, or the tap throws
		// NullPointerException.
		mFooter.setOnClickListener(v -> {
			mFooter.setText(R.string.loading);
			mListener.onLoadMore();
		});
	}

	public void setPullLoadEnable(boolean enable) {
		// Removing it first keeps a repeated enable from adding a second footer.
		removeFooterView(mFooter);
		if (enable) {
			// Not selectable as a list item; its own click listener still fires.
			addFooterView(mFooter, null, false);
		}
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void stopLoadMore() {
		mFooter.setText(R.string.load_more);
	}

}
