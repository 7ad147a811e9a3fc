/*
 * Shows channels by title, giving rows alternating backgrounds.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouRescourse;

public class ListColumnAdapter extends TsouAdapter<ChannelBean> {

	public ListColumnAdapter(Context context) {
	}

	/** Rows have their own backgrounds. */
	public void calc2(ListView listView) {
		listView.setDividerHeight(0);
	}

	@Override
	protected CharSequence getText(ChannelBean item) {
		return item.getTitle();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Keeps the base padded TextView row and only changes its background.
		View view = super.getView(position, convertView, parent);
		// Positions count from 0, so the first row (position 0) gets LIST_VIEW_ODD_BG and the
		// second gets LIST_VIEW_EVEN_BG.
		view.setBackgroundResource(position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_ODD_BG
				: TsouRescourse.drawable.LIST_VIEW_EVEN_BG);
		return view;
	}

}
