/*
 * Builds request URLs by adding path and arguments as given to SERVER_URL, e.g. Channel_List("10")
 * gives SERVER_URL + "Channel_List?chid=10".
 */
package tsou.lib.protocol;

import tsou.lib.config.TsouConfig;

public class ServersPort {

	public String Channel_List(String chid) {
		return TsouConfig.SERVER_URL + "Channel_List?chid=" + chid;
	}

	public String AD_List(String chid) {
		return TsouConfig.SERVER_URL + "AD_List?chid=" + chid;
	}

	/** The caller appends the page number. */
	public String Fav_List() {
		return TsouConfig.SERVER_URL + "Fav_List?page=";
	}

	public String Fav_Del(String id) {
		return TsouConfig.SERVER_URL + "Fav_Del?id=" + id;
	}

}
