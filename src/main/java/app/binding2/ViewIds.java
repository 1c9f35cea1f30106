package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** View ids of the scenes module's layouts, under another name than R. */
public final class ViewIds {
    public static final int notify_finish_icon = R.id.notify_finish_icon;
    public static final int notify_finish_text = R.id.notify_finish_text;
    public static final int top_inset = R.id.top_inset;
    public static final int titleBar = R.id.titleBar;
    public static final int ap_name = R.id.ap_name;
    public static final int anim = R.id.anim;
    public static final int title_share = R.id.title_share;
    public static final int status_list = R.id.status_list;
    public static final int audio_do = R.id.audio_do;
    public static final int desc = R.id.desc;
    public static final int root_layout = R.id.root_layout;
    public static final int close = R.id.close;
    public static final int open = R.id.open;
    public static final int notify_app_switch = R.id.notify_app_switch;

    public static final int item_check_iv = R.id.item_check_iv;
    private ViewIds() {
    }
}
