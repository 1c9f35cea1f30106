package app.news.databinding;

import cn.ancandroidwak.hxbctsclean.R;

/** Layouts of the hot-news widget, under the holder name the widget code imports. */
public final class ChildHostFragment {
    public static final int news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget;
    public static final int news_item_hot = R.layout.news_item_hot;

    private ChildHostFragment() {}
}
