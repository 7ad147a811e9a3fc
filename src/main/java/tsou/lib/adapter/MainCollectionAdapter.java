/*
 * Lists favourites by their info title, using TsouAdapter's paging and text rows.
 */
package tsou.lib.adapter;

import android.content.Context;

import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.CollectBean;

public class MainCollectionAdapter extends TsouAdapter<CollectBean> {

	public MainCollectionAdapter(Context context) {
	}

	@Override
	protected CharSequence getText(CollectBean item) {
		return item.getInfotitle();
	}

}
