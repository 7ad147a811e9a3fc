/*
 * Robolectric tests that drive the favourites, channel and details screens against a Python helper
 * server started for each test. Each test points SERVER_URL at the port the helper prints, opens a
 * screen, then runs the main looper until background results arrive, since loads run on
 * TaskManager's worker and post back. The checks cover paging, deleting, item taps, ad headers,
 * the back icon and offline toasts.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tsou.adapter.ProductAdapter;
import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.CollectBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.widget.ADLayout;

/** Each test against a fresh stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private Process mServer;
	private Context mApp = RuntimeEnvironment.getApplication();
	private ListView mList;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the helper take a free port; the line after reads the port it prints first.
		mServer = new ProcessBuilder("python3", "stubs/server.py", "0").start();
		TsouConfig.SERVER_URL = "http://localhost:" + new Scanner(mServer.getInputStream()).nextLine() + "/";
		// AppShareData is static and one test sets contentSign, so it is reset before each test.
		AppShareData.contentSign = "";
	}

	@After
	public void stopServer() {
		mServer.destroy();
	}

	/** Runs what the task thread posts to the main thread until done holds. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of 25 ms, about 5 s; each sleeps so the worker can post, then runs
		// what was posted.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the condition still doesn't hold after the last round.
		assertTrue(done.getAsBoolean());
	}

	private boolean toasted(int resId) {
		return mApp.getString(resId).equals(ShadowToast.getTextOfLatestToast());
	}

	private int rows() {
		// Counts data rows only, leaving out the ad header and the load-more footer.
		return mList.getCount() - mList.getHeaderViewsCount() - mList.getFooterViewsCount();
	}

	private String favourite(int position) {
		return ((CollectBean) mList.getItemAtPosition(position)).getInfotitle();
	}

	private MainCollectionActivity openFavourites(Intent intent) throws Exception {
		MainCollectionActivity activity = Robolectric.buildActivity(MainCollectionActivity.class, intent).setup().get();
		mList = activity.findViewById(R.id.xListView);
		// The helper's first page holds three favourites.
		waitFor(() -> rows() == 3);
		return activity;
	}

	private void deleteFirstFavourite() {
		mList.getOnItemLongClickListener().onItemLongClick(mList, null, 0, 0);
		// -1 is DialogInterface.BUTTON_POSITIVE, the confirm button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
	}

	private ListColumnClassification openChannel(String chid, int children, int headers) throws Exception {
		ListColumnClassification activity = Robolectric.buildActivity(ListColumnClassification.class,
				new Intent().putExtra("ExtraChid", chid)).setup().get();
		mList = activity.findViewById(R.id.xListView);
		// Waits until the adapter is set and both the header count and the row count match.
		waitFor(() -> mList.getAdapter() != null && mList.getHeaderViewsCount() == headers && rows() == children);
		return activity;
	}

	@Test
	public void startFillsSettingsAndDrawables() {
		// Values set by startup code before any test body runs.
		assertEquals("1161", TsouConfig.APP_CID);
		assertEquals(ProductAdapter.class, TsouConfig.ADAPTER_PRODUCT);
		assertEquals("search_grid_8",
				mApp.getResources().getResourceEntryName(TsouRescourse.drawable.SEARCH_SHOW_BG_ARRAY[8]));
	}

	@Test
	public void favouritesListFirstPage() throws Exception {
		openFavourites(null);
		assertEquals("New town", favourite(0));
	}

	@Test
	public void favouritesLoadMoreAppendsNextPageUntilNone() throws Exception {
		openFavourites(null);
		// With three rows the footer sits at position 3; clicking it asks for page 2, which adds
		// one favourite.
		mList.getAdapter().getView(3, null, mList).performClick();
		waitFor(() -> rows() == 4);
		// The footer is now at 4; the next page is empty, so the not_data toast is expected.
		mList.getAdapter().getView(4, null, mList).performClick();
		waitFor(() -> toasted(R.string.not_data));
		assertEquals("Waiter wanted", favourite(3));
		// With the server gone, one more load must still close the loading dialog.
		mServer.destroyForcibly().waitFor();
		mList.getAdapter().getView(4, null, mList).performClick();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void favouriteTapOpensDetailsPage() throws Exception {
		MainCollectionActivity activity = openFavourites(null);
		mList.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Feeds the started intent to a details screen to check the URL its WebView loaded.
		ViewGroup page = Robolectric.buildActivity(TsouDetailsActivity.class, intent).setup().get()
				.findViewById(R.id.main_container);
		assertEquals(TsouConfig.SERVER_URL + "News_Page?id=101",
				shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
	}

	@Test
	public void favouriteDeleteRemovesRowOnOneAndShowsErrorOnZero() throws Exception {
		openFavourites(null);
		deleteFirstFavourite();
		waitFor(() -> rows() == 2);
		// Deletes the item directly on the server, so the screen's next delete of that row gets
		// zero back and the row stays.
		new URL(TsouConfig.SERVER_URL + "Fav_Del?id=2").openStream().close();
		deleteFirstFavourite();
		waitFor(() -> toasted(R.string.delete_error));
		assertEquals("Jijiang Foods", favourite(0));
	}

	@Test
	public void favouritesBackClosesScreen() throws Exception {
		// ExtraHasBack makes the left icon close the screen.
		MainCollectionActivity activity = openFavourites(new Intent().putExtra("ExtraHasBack", true));
		activity.findViewById(R.id.main_left_img).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void favouritesWithoutNetworkShowToast() {
		// Removes the active network, so the screen should toast no_network.
		shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainCollectionActivity.class).setup();
		assertTrue(toasted(R.string.no_network));
	}

	@Test
	public void channelListsChildrenWithoutHeaderWhenNoAds() throws Exception {
		// Channel 20 has one child and no ads, hence no header.
		openChannel("20", 1, 0);
		assertEquals("Food", ((TextView) mList.getAdapter().getView(0, null, mList)).getText());
		// A load for channel 30 must still end with the loading dialog dismissed.
		Robolectric.buildActivity(ListColumnClassification.class, new Intent().putExtra("ExtraChid", "30")).setup();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void channelShowsAdsAsHeader() throws Exception {
		// Channel 10 has ads, so an ADLayout header sits at position 0 ahead of two children.
		openChannel("10", 2, 1);
		View header = mList.getAdapter().getView(0, null, mList);
		assertTrue(header instanceof ADLayout && header.getVisibility() == View.VISIBLE);
	}

	@Test
	public void channelTapOpensChildListOrHome() throws Exception {
		ListColumnClassification activity = openChannel("10", 2, 1);
		// Position 1 is the first child after the header; tapping it opens that channel's list
		// with id 11.
		mList.performItemClick(null, 1, 0);
		assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("ExtraChid"));
		// With this sign set, tapping a channel opens the home screen and stores the channel's
		// area instead.
		AppShareData.contentSign = "FirstMainHomeActivity";
		mList.performItemClick(null, 2, 0);
		assertEquals(MainHomeActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Degan", AppShareData.area);
	}

}
