/*
 * Lists the user's saved favorites. Tapping an entry opens a detail screen, and a confirmed long
 * press deletes it. Loading and deleting are Task objects submitted to TaskManager. Their doTask
 * bodies write shared fields (list, deleteCode, item) and post a message code to mHandler. The
 * handler then updates the adapter, closes the progress dialog and stops the list's load-more
 * state. ifFinish blocks a new load while one is pending, and each request URL is httpUrl followed
 * by the adapter's page index.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;

import tsou.lib.R;
import tsou.lib.adapter.MainCollectionAdapter;
import tsou.lib.base.TsouProtocolActivity;
import tsou.lib.bean.CollectBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Utils;
import tsou.widget.XListView;

/**
 * 收藏界面
 */
public class MainCollectionActivity extends TsouProtocolActivity implements
		XListView.IXListViewListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, View.OnClickListener {
	boolean isRefresh = true;
	boolean isFirstRun = true;

	public static final int NEWSLISTBEAN_DATA_END = 1001; // 请求结束

	public static final int DELETE_DATA_END = 1003;

	private XListView mXListView;
	private MainCollectionAdapter mAdapter = null;

	private List<CollectBean> list = new ArrayList<CollectBean>();

	private String httpUrl, deleteUrl, deleteCode;

	/**
	 * The value -100 means no delete is pending. Fav_DelTask's constructor replaces it with the
	 * pressed row.
	 */
	private int item = -100;

	/**
	 * This flag is true from the moment a list load is submitted until mHandler handles any
	 * message, so onLoadMore ignores pulls in between.
	 */
	private boolean ifFinish = false;

	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every message clears the pending flag, including a delete result and the code 0
			// posted on a load error.
			ifFinish = false;
			switch (msg.what) {
			case 1000: // 无数据
				mToastShow.show(R.string.not_data);
				break;
			case NEWSLISTBEAN_DATA_END:
				mAdapter.refresh(list);
				break;

			case DELETE_DATA_END:
				// deleteCode is the raw server reply. A reply of "1" removes the row, and "0"
				// (also set when the request fails) shows an error. Any other reply changes
				// nothing visible.
				if ("0".equals(deleteCode)) {
					mToastShow.show(R.string.delete_error);
				} else if ("1".equals(deleteCode)) {
					if (item != -100) {
						// item is the adapter position saved when the delete task was created, so
						// remove(int) drops that row.
						mAdapter.getList().remove(item);
						mAdapter.notifyDataSetChanged();
					}
				}
				break;

			default:
				break;
			}

			Utils.onfinishDialog();
			mXListView.stopLoadMore();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_collection);
		
		initView();
		setListData();
	}
	
	public void setListData() {
		if (Utils.isConnect(mContext)) {
			Utils.onCreateDialog(this);
			httpUrl = mServersPort.Fav_List();
			ifFinish = true;
			TaskManager.getInstance().submit(
					new CollectListTask(Task.TASK_PRIORITY_HEIGHT));
		} else {
			mToastShow.show();
		}
	}

	private void initView() {

		if (!getIntent().getBooleanExtra("ExtraHasBack", false)) {
			if (TsouConfig.APP_CID.equals("1144"))
				mMainLeftView.setVisibility(View.VISIBLE);
			else
				mMainLeftView.setVisibility(View.GONE);
		}
		mMainTitleView.setText(R.string.collection_title);

		mXListView = findViewById(R.id.xListView);
		mXListView.setOnItemLongClickListener(this);
		mXListView.setPullLoadEnable(true);
		mXListView.setOnItemClickListener(this);
		mXListView.setXListViewListener(this);

		mAdapter = new MainCollectionAdapter(getBaseContext());
		mXListView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CollectBean bean = mAdapter.getList().get(position);

		String type = bean.getInfotype();

		String page_url = null;
		
		Intent intent = new Intent();
		intent.putExtra("ExtraID", bean.getInfoid());
		intent.putExtra("ExtraCount", position);
		intent.putExtra("ExtraType", bean.getInfotype());
		intent.putExtra("ExtraShareTitle", bean.getInfotitle());

		intent.putExtra("ExtraTitle", "详细信息");
		

		// The info type picks the page path, and images share the news page. A type not listed
		// here leaves ExtraPageURL null.
		if (TypeConstant.NEWS.equals(type) || TypeConstant.IMAGE.equals(type)) {
			page_url = "News_Page?id=";
		} else if (TypeConstant.COMPANY.equals(type)) {
			page_url = "Company_Page?id=";
		} else if (TypeConstant.PRODUCT.equals(type)) {
			page_url = "Pro_Page?id=";
		} else if (TypeConstant.NEEDS.equals(type)) {
			page_url = "Needs_Page?id=";
		}

		intent.putExtra("ExtraPageURL", page_url);

		Class<? extends Activity> clazz = TsouDetailsActivity.class;
		// The detail screen class is looked up by name from the type. If it cannot be loaded, the
		// exception is swallowed and TsouDetailsActivity is used instead.
		try {
			clazz = (Class<? extends Activity>) Class
					.forName("tsou.activity.Details"
							+ HelpClass.firstLetterToUpper(type));
		} catch (Exception e) {

		}

		intent.setClass(this, clazz);

		startActivity(intent);
	}

	@Override
	public void onLoadMore() {
		// Pulling for more while a load is still pending does nothing.
		if (!ifFinish) {
			setListData();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id) {

		AlertDialog.Builder b = new AlertDialog.Builder(this).setTitle("删除").setMessage(
				"是否删除当前数据？");
		b.setPositiveButton("删除", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				if (Utils.isConnect(mContext)) {
					// The favorite id comes from the adapter row at the pressed position.
					// deleteUrl is set before the task is submitted because doTask reads it.
					String id = mAdapter.getList().get(position).getId();

					deleteUrl = mServersPort.Fav_Del(id);
					TaskManager.getInstance().submit(
							new Fav_DelTask(Task.TASK_PRIORITY_HEIGHT, position));
				} else {
					mToastShow.show();
				}
				dialog.cancel();
			}
		}).setNeutralButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		}).show();

		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_left_img) {
			finish();
		}
	}

	// -----------------------------获取数据------------------------

	class CollectListTask extends Task {
		public CollectListTask(int priority) {
			super(priority);
		}

		@Override
		protected void doTask() {
			try {
				// Each load clears list and refills it with the parsed page, so the handler
				// refreshes the adapter with the latest page only.
				String newsListString = mProtocol.getJsonData(httpUrl
						+ mAdapter.getPageIndex());
				// A null, empty or "[]" reply counts as no data and posts 1000, which shows the
				// no-data toast.
				if (newsListString != null && !newsListString.equals("")
						&& !newsListString.equals("[]")) {
					Type listType = new TypeToken<ArrayList<CollectBean>>() {
					}.getType();
					Gson gson = new Gson();
					list.clear();
					list.addAll(gson.fromJson(newsListString, listType));
					mHandler.sendEmptyMessage(NEWSLISTBEAN_DATA_END);
				} else {
					mHandler.sendEmptyMessage(1000);
				}

			} catch (AppException e) {
				e.printStackTrace();
				// Code 0 falls to the handler's default case, so only the dialog and load-more
				// state are reset.
				mHandler.sendEmptyMessage(0);
			}
		}
	}

	class Fav_DelTask extends Task {
		public Fav_DelTask(int priority, int position) {
			super(priority);
			// The row goes into the activity's shared item field, which the handler reads when the
			// reply arrives.
			item = position;
		}

		@Override
		protected void doTask() {
			try {
				deleteCode = mProtocol.getJsonData(deleteUrl);
				mHandler.sendEmptyMessage(DELETE_DATA_END);
			} catch (AppException e) {
				e.printStackTrace();
				// A failed request is reported as "0", so the handler shows the delete error
				// toast.
				deleteCode = "0";
				mHandler.sendEmptyMessage(DELETE_DATA_END);
			}
		}
	}

}
