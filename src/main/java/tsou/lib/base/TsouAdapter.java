/*
 * Base list adapter that collects pages of items and draws each one as a padded TextView whose
 * text subclasses choose through getText. Each refresh appends a page and moves the page counter
 * on, so callers request getPageIndex next.
 */
package tsou.lib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TsouAdapter<T> extends BaseAdapter {

	protected String mType, mTypeID;
	private List<T> mList = new ArrayList<T>();
	/**
	 * The next page to request: it starts at 1 and rises by one on every refresh, even when the
	 * page is empty.
	 */
	private int mPageIndex = 1;

	public void refresh(List<?> list) {
		// An unchecked cast: elements of the wrong type fail only later, when they are read as T.
		mList.addAll((List<T>) list);
		mPageIndex++;
		notifyDataSetChanged();
	}

	public List<T> getList() {
		return mList;
	}

	public int getPageIndex() {
		return mPageIndex;
	}

	public void setType(String type, String typeID) {
		mType = type;
		mTypeID = typeID;
	}

	protected CharSequence getText(T item) {
		return String.valueOf(item);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public T getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only as a TextView; subclasses that replace the row view must
		// keep it a TextView.
		TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
		view.setPadding(24, 24, 24, 24);
		view.setText(getText(getItem(position)));
		return view;
	}

}
