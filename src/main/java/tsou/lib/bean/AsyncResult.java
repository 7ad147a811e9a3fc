/*
 * A load outcome; type stays FAIL unless a non-empty list is set.
 */
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {

	public enum ResultType { SUCCESS, FAIL }

	public ResultType type = ResultType.FAIL;
	public List<T> list;

}
