/*
 * Draws nothing; only the Context constructor exists, so it can't be inflated from XML.
 */
package tsou.view;

import android.content.Context;
import android.view.View;

public class MultiRecommendView extends View {

	public MultiRecommendView(Context context) {
		super(context);
	}

}
