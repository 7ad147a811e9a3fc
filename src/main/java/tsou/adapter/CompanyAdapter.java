/*
 * Adds nothing to TsouAdapter, so each row shows String.valueOf of its item.
 */
package tsou.adapter;

import tsou.lib.base.TsouAdapter;

public class CompanyAdapter extends TsouAdapter<Object> {
}
