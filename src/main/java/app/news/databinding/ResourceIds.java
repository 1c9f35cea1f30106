package app.news.databinding;

import cn.ancandroidwak.hxbctsclean.R;

/** Ids of the news views, under the holder name the news code imports. */
public final class ResourceIds {
    public static final int container_layout = R.id.container_layout;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;

    private ResourceIds() {}
}
