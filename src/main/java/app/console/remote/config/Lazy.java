package app.console.remote.config;

import cn.ancandroidwak.hxbctsclean.R;

/** View ids of the config console's layouts, under another name than R. */
public final class Lazy {
    public static final int recv = R.id.recv;
    public static final int linearLayout = R.id.linearLayout;
    public static final int checkbox = R.id.checkbox;
    public static final int list = R.id.list;
    public static final int tables = R.id.tables;
    public static final int table_flows = R.id.table_flows;
    public static final int content_flow = R.id.content_flow;

    private Lazy() {
    }
}
