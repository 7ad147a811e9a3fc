/*
 * Shows a channel's sub-channels as a list, with an ad banner added as a header once ads load.
 * onCreate builds the view and adapter in init, normalises the intent extras in initData, then
 * starts two async loads in setListData: one for ads and one for the channel list. The adapter
 * class comes from TsouConfig.ADAPTER_LISTCOLUMN and is built by reflection through a Context
 * constructor. A click maps the row back past any header views. It then either opens the home
 * screen for the chosen area or hands the channel to Skip.
 */
package tsou.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.adapter.ListColumnAdapter;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.Skip;
import tsou.lib.util.Utils;
import tsou.widget.ADLayout;

@Deprecated
public class ListColumnClassification extends TsouProtocolActivity implements AdapterView.OnItemClickListener {

	private String mType, mTypeID, mChid, mExtra;
	private List<ChannelBean> mData = new ArrayList<ChannelBean>();
	private ListView mXListView;
	private ADLayout mADLayout;

	private TsouAdapter<? extends ChannelBean> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The intent must carry extras, or this throws. initData reads ExtraChid again and
		// replaces a null value with an empty string.
		mChid = intent.getExtras().getString("ExtraChid");
		init();
		initData();
		setListData();
	}

	private void init() {
		if (TsouConfig.APP_CID.equals("535")) {
			mContainerLayout.setBackgroundResource(R.drawable.bg_inbody);
		}
		mXListView = findViewById(R.id.xListView);

		mADLayout = new ADLayout(mContext);
		AbsListView.LayoutParams p = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.FILL_PARENT);
		mADLayout.setLayoutParams(p);
		// The banner starts hidden, and only a successful ad result adds it to the list as a
		// header.
		mADLayout.setVisibility(View.GONE);

		mXListView.setOnItemClickListener(this);

		try {
			// If the configured class has no (Context) constructor or construction fails, the
			// exception is only printed and mAdapter stays null.
			Constructor<?> co = TsouConfig.ADAPTER_LISTCOLUMN
					.getConstructor(new Class[] { Context.class });
			mAdapter = (TsouAdapter) co.newInstance(this);
			if (mAdapter instanceof ListColumnAdapter) {
				((ListColumnAdapter) mAdapter).calc2(mXListView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initData() {
		Intent intent = getIntent();
		mType = intent.getStringExtra("ExtraType");
		mTypeID = intent.getStringExtra("ExtraTypeID");
		mChid = intent.getStringExtra("ExtraChid");
		mExtra = intent.getStringExtra("Extra");
		mType = mType == null ? "" : mType;
		mTypeID = mTypeID == null ? "" : mTypeID;
		mChid = mChid == null ? "" : mChid;
		mExtra = mExtra == null ? "" : mExtra;
	}

	public void setListData() {
		Utils.onCreateDialog(this);

		mCommonAsyncTask.taskInitAD(mADLayout, mChid,
				new Async.TaskStatusListener<AsyncResult<ADBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {
						if (result.type == AsyncResult.ResultType.SUCCESS) {
							mADLayout.hidePoint();
							mADLayout.hideTitle();
							// Once this header is in place, onItemClick subtracts the header count
							// to find the data index.
							mXListView.addHeaderView(mADLayout);
						}
					}
				});

		mCommonAsyncTask.taskInitChannel(mServersPort.Channel_List(mChid),
				new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ChannelBean> result,
							Async.LoadedFrom loadedFrom) {
						if (status == AsyncResult.ResultType.SUCCESS) {
							mData.addAll(result.list);
							mAdapter.setType(mType, mTypeID);
							mAdapter.refresh(mData);
							mXListView.setAdapter(mAdapter);
						}
						// The progress dialog closes whether or not the channel load succeeded.
						Utils.onfinishDialog();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// For example, with the ad header present, position 1 maps to mData index 0.
		int i = position - mXListView.getHeaderViewsCount();

		// When the shared contentSign is FirstMainHomeActivity, the chosen channel's area is
		// stored globally before MainHomeActivity opens.
		if (AppShareData.contentSign.equals("FirstMainHomeActivity")) {
			AppShareData.area = mData.get(i).getArea();
			Intent intent = new Intent(mContext, MainHomeActivity.class);
			startActivity(intent);
		} else {
			new Skip(this).skipToListActivity(mData.get(i));
		}
	}

}
