package luki.base;

/**
 * Stand-in for the outside library's AppException: a request to the server failed.
 */
public class AppException extends Exception {

	public AppException(String message) {
		super(message);
	}

}
