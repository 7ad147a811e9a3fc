/*
 * A blank view with nothing drawn; it has only the one-argument constructor, so XML cannot inflate
 * it.
 */
package tsou.view;

import android.content.Context;
import android.view.View;

public class MainHomeTitleView extends View {

	public MainHomeTitleView(Context context) {
		super(context);
	}

}
