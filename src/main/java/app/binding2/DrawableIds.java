/*
 * Exposes R.drawable ids as static fields, mostly under names that differ from the drawable's own
 * name, so callers keep using the field name while the drawable file carries another.
 */
package app.binding2;

import cn.ancandroidwak.hxbctsclean.R;

/** Drawable ids of the app's modules, under another name than R. */
public final class DrawableIds {
    public static final int shape_android_data_activity = R.drawable.shape_android_data_activity;
    /**
     * From here the fields point at ic_func_ drawables whose names differ from the field's; when a
     * drawable is renamed, only the right-hand side has to change.
     */
    public static final int ic__signaloptimization_function = R.drawable.ic_func_signal_opt;
    public static final int ic_qq_function = R.drawable.ic_func_qq;
    public static final int ic_wechat_function = R.drawable.ic_func_wechat;
    public static final int scenes_app_manager_icon = R.drawable.ic_func_app_manager;
    public static final int ic_antivirus_function = R.drawable.ic_func_moblie_antivirus;
    public static final int ic_networkacceleration_function = R.drawable.ic_func_network_speed;
    public static final int ic_velocity_function = R.drawable.ic_func_network_test;
    public static final int ic__mobilacceleration_function = R.drawable.ic_func_phone_speed;
    /**
     * These two, like shape_android_data_activity, keep the drawable's own name.
     */
    public static final int ic_notify_select = R.drawable.ic_notify_select;
    public static final int ic_notify_normal = R.drawable.ic_notify_normal;
    public static final int ic_saving_function = R.drawable.ic_func_power_save;
    public static final int ic_camera_function = R.drawable.ic_func_camera_check;
    public static final int ic_hortvideo_function = R.drawable.ic_func_shortvideo;
    public static final int ic_cooling_function = R.drawable.ic_func_cool_down;
    public static final int ic_slowoptimization_function = R.drawable.ic_func_caton_opt;
    public static final int ic_residue_function = R.drawable.ic_func_esidual_clean;
    public static final int ic_garbagecleaning_function = R.drawable.ic_func_junk_clean;

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private DrawableIds() {
    }
}
