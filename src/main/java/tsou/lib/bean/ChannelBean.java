/*
 * A channel record read by Gson, holding id, title and area strings.
 */
package tsou.lib.bean;

public class ChannelBean {

	private String id, title, area;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getArea() {
		return area;
	}

}
