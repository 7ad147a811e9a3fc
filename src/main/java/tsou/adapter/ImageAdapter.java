/*
 * Inherits all of TsouAdapter, showing each item as String.valueOf text.
 */
package tsou.adapter;

import tsou.lib.base.TsouAdapter;

public class ImageAdapter extends TsouAdapter<Object> {
}
