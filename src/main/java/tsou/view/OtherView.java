/*
 * An empty view; with no AttributeSet constructor it is built in code only.
 */
package tsou.view;

import android.content.Context;
import android.view.View;

public class OtherView extends View {

	public OtherView(Context context) {
		super(context);
	}

}
