/*
 * Fetches JSON lists on TaskManager's single worker and parses them with Gson; for ads it also
 * downloads every image before answering. On the main thread it fills and shows the ad layout on
 * success, then calls the listener in every case.
 */
package tsou.lib.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.ChannelBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.protocol.ServersPort;
import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;
import tsou.widget.ADLayout;

/**
 * Loads lists off the main thread and answers on it; SUCCESS needs at least one item.
 */
public class CommonAsyncTask {

	/**
	 * Bound to the main looper, so listeners run on the UI thread whichever thread built this
	 * object.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Protocol mProtocol = new Protocol();

	public void taskInitChannel(String url, Async.TaskStatusListener<AsyncResult<ChannelBean>> l) {
		// Passes no ad layout, so load skips the image downloads.
		load(url, ChannelBean.class, null, l);
	}

	public void taskInitAD(ADLayout adLayout, String chid, Async.TaskStatusListener<AsyncResult<ADBean>> l) {
		load(new ServersPort().AD_List(chid), ADBean.class, adLayout, l);
	}

	private <T> void load(String url, Class<T> type, ADLayout adLayout, Async.TaskStatusListener<AsyncResult<T>> l) {
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {
			@Override
			protected void doTask() {
				// Starts as FAIL with a null list; any exception below leaves it that way.
				AsyncResult<T> result = new AsyncResult<T>();
				List<Bitmap> images = new ArrayList<Bitmap>();
				try {
					// TypeToken keeps the element class at runtime, so Gson builds T objects
					// rather than maps; a null parse result makes list.isEmpty throw, which gives
					// FAIL.
					List<T> list = new Gson().fromJson(mProtocol.getJsonData(url),
							TypeToken.getParameterized(List.class, type).getType());
					// Runs only for ads; images stay in step with list, one bitmap per ad, and a
					// download that fails throws before result.list is set, failing the whole
					// load.
					for (int i = 0; adLayout != null && i < list.size(); i++) {
						// The cast holds because load gets an adLayout only together with
						// ADBean.class.
						try (InputStream in = new URL(((ADBean) list.get(i)).getImage()).openStream()) {
							images.add(BitmapFactory.decodeStream(in));
						}
					}
					result.list = list;
					result.type = list.isEmpty() ? ResultType.FAIL : ResultType.SUCCESS;
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Posted on failure too, so the listener always hears back exactly once.
				mHandler.post(() -> {
					// The ad layout stays as it was when the load failed or came back empty.
					if (adLayout != null && result.type == ResultType.SUCCESS) {
						adLayout.setAds((List<ADBean>) result.list, images);
						adLayout.setVisibility(View.VISIBLE);
					}
					l.onResult(result.type, result, Async.LoadedFrom.NETWORK);
				});
			}
		});
	}

}
