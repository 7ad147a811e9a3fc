/*
 * Sends a GET request to a URL and returns the whole body as UTF-8 text, turning every failure
 * into AppException.
 */
package tsou.lib.protocol;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import luki.base.AppException;

public class Protocol {

	public String getJsonData(String url) throws AppException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 is an error, other 2xx codes included.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new AppException("HTTP " + connection.getResponseCode() + ": " + url);
			}
			// \A matches only at the start of input, so next() returns the whole stream as one
			// token; an empty body has no token and gives "".
			try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
				return in.hasNext() ? in.next() : "";
			}
		} catch (IOException e) {
			// IO failures such as a refused connection become AppException carrying the
			// exception's text.
			throw new AppException(e.toString());
		}
	}

}
