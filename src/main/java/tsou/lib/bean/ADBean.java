/*
 * An ad record read by Gson; image holds a URL that CommonAsyncTask downloads.
 */
package tsou.lib.bean;

public class ADBean {

	private String title, image;

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

}
