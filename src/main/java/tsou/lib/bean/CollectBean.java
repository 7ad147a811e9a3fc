/*
 * A favourite entry read by Gson; infotitle is the text MainCollectionAdapter shows for the row.
 */
package tsou.lib.bean;

public class CollectBean {

	private String id, infoid, infotype, infotitle;

	public String getId() {
		return id;
	}

	public String getInfoid() {
		return infoid;
	}

	public String getInfotype() {
		return infotype;
	}

	public String getInfotitle() {
		return infotitle;
	}

}
