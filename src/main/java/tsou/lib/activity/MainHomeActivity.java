package tsou.lib.activity;

import tsou.lib.base.TsouProtocolActivity;

/**
 * Stand-in for the larger program's home screen, which this app only opens.
 */
public class MainHomeActivity extends TsouProtocolActivity {
}
