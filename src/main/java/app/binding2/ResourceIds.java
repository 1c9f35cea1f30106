/*
 * Exposes sixteen R.layout ids under static fields of the same names, so inflation code can go
 * through this class instead of R.
 */
package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Layout ids of the tools module, under another name than R. */
public final class ResourceIds {
    /**
     * Each value is the R.layout id itself, so inflating through this field or through R gives the
     * same layout.
     */
    public static final int audio_adapter_item = R.layout.audio_adapter_item;
    public static final int layout_new_title_bar = R.layout.layout_new_title_bar;
    public static final int dialog_r_permission_guide = R.layout.dialog_r_permission_guide;
    public static final int dialog_android_data_activity = R.layout.dialog_android_data_activity;
    /**
     * The scenes_ entries and the notify_ and cleanup_ rows that follow are all layouts of the
     * tools module; renaming a layout file means changing its right-hand side here too.
     */
    public static final int scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_host_delay = R.layout.scenes_item_host_delay;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int notify_adapter_item_content = R.layout.notify_adapter_item_content;
    public static final int notify_adapter_item_app = R.layout.notify_adapter_item_app;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private ResourceIds() {
    }
}
