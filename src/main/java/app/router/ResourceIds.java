package app.router;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids of the web pages and the loading-state layout, under another name than R. */
public final class ResourceIds {
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;
    public static final int sls__layout_state_view = R.layout.sls__layout_state_view;

    private ResourceIds() {
    }
}
