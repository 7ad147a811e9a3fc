/*
 * Relies wholly on TsouAdapter: plain text rows from String.valueOf.
 */
package tsou.adapter;

import tsou.lib.base.TsouAdapter;

public class ProductAdapter extends TsouAdapter<Object> {
}
