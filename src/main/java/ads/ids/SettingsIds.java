/*
 * Holds named int constants for settings entries, badge options and file-path keys.
 */
package ads.ids;

public final class SettingsIds {
    /**
     * These three are final but assigned in the static block, so they are not compile-time
     * constants: using classes read them at run time instead of inlining the value.
     */
    public static final int open_settings;
    public static final int open_settings_cs_more;
    public static final int open_settings_news_more;
    /**
     * Inline-initialized constants are compile-time constants, so their values are copied into
     * every class that uses them.
     */
    public static final int standalone_badge = 2132082705;
    public static final int standalone_badge_gravity_bottom_end = 2132082706;
    public static final int standalone_badge_gravity_bottom_start = 2132082707;
    public static final int standalone_badge_gravity_top_start = 2132082708;
    public static final int standalone_badge_offset = 2132082709;
    public static final int ads__api_file_path = 2132082690;
    public static final int ads__bd_file_path = 2132082691;
    public static final int ads__toutiao_file_path = 2132082692;

    static {
        open_settings = 2132082702;
        open_settings_cs_more = 2132082703;
        open_settings_news_more = 2132082704;
    }
}
