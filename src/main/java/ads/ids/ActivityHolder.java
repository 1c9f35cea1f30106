/*
 * Re-exports six string-resource ids as plain int constants, so callers get these preference keys
 * by a short name without touching R. Each constant equals the matching R.string id.
 */
package ads.ids;

import cn.ancandroidwak.hxbctsclean.R;

/** Preference keys of the lock-screen news / card settings pages (string resources). */
public final class ActivityHolder {
    /**
     * The cs and lsc_news groups each hold the same three keys: close_24h, close_forever and
     * more_settings.
     */
    public static final int open_key_cs_close_24h = R.string.open_key_cs_close_24h;
    public static final int open_key_cs_close_forever = R.string.open_key_cs_close_forever;
    public static final int open_key_cs_more_settings = R.string.open_key_cs_more_settings;
    public static final int open_key_lsc_news_close_24h = R.string.open_key_lsc_news_close_24h;
    public static final int open_key_lsc_news_close_forever = R.string.open_key_lsc_news_close_forever;
    public static final int open_key_lsc_news_more_settings = R.string.open_key_lsc_news_more_settings;
}
