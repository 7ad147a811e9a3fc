/*
 * Stacks three children: the image, a title strip along the bottom, and a row of points placed by
 * AD_POINTS_POSITION. setAds must run before any tap, with images matching ads by index, because
 * show reads both lists.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.lib.bean.ADBean;
import tsou.lib.config.TsouConfig;

/**
 * Shows one ad at a time (image, title, a point per ad); a tap shows the next.
 */
public class ADLayout extends FrameLayout {

	private ImageView mImage = new ImageView(getContext());
	private TextView mTitle = new TextView(getContext());
	private LinearLayout mPoints = new LinearLayout(getContext());
	private List<ADBean> mAds;
	private List<Bitmap> mImages;
	private int mIndex;

	public ADLayout(Context context) {
		super(context);
		mImage.setAdjustViewBounds(true);
		// A tap moves on by one; show wraps past the last ad back to the first.
		mImage.setOnClickListener(v -> show(mIndex + 1));
		addView(mImage);
		mTitle.setBackgroundColor(0x99000000);
		mTitle.setTextColor(Color.WHITE);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width strip on the bottom edge.
		addView(mTitle, new LayoutParams(-1, -2, Gravity.BOTTOM));
		// Gravity comes from config, and it is 0 until startup code sets it.
		addView(mPoints, new LayoutParams(-2, -2, TsouConfig.AD_POINTS_POSITION));
	}

	public void setAds(List<ADBean> ads, List<Bitmap> images) {
		mAds = ads;
		mImages = images;
		for (ADBean ad : ads) {
			TextView point = new TextView(getContext());
			point.setText("●");
			mPoints.addView(point);
		}
		show(0);
	}

	private void show(int index) {
		// Modulo wraps the index: with 3 ads, index 3 becomes 0. An empty list divides by zero and
		// throws ArithmeticException.
		mIndex = index % mAds.size();
		mImage.setImageBitmap(mImages.get(mIndex));
		mTitle.setText(mAds.get(mIndex).getTitle());
		for (int i = 0; i < mAds.size(); i++) {
			((TextView) mPoints.getChildAt(i)).setTextColor(i == mIndex ? Color.WHITE : Color.GRAY);
		}
	}

	public void hidePoint() {
		mPoints.setVisibility(GONE);
	}

	public void hideTitle() {
		mTitle.setVisibility(GONE);
	}

}
