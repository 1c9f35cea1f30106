/*
 * Builds lookup data for a data-binding mapper as static tables. A nested holder class fills a
 * HashMap once, when that holder is first used, with 70 entries. Each key is the String returned
 * by one of two decode helpers, and each value is a ResourceIds constant. The outer class also
 * exposes a SparseIntArray sized for the same 70 entries. Both tables are public static fields, so
 * other code reads them directly rather than through methods.
 */
package app.binding2;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import app.common.text.StringCodec;
import java.util.HashMap;

/**
 * Extends the data-binding library's DataBinderMapper. The body declares only static lookup data
 * and keeps no per-instance state.
 */
public class BindingMapper extends DataBinderMapper {
    /**
     * Sized for 70 entries, the same count as the names put into Keys.idByName. SparseIntArray
     * maps int keys to int values without boxing and grows past this capacity if more are added.
     * The final modifier fixes only the reference, so the array's contents can still change.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(70);

    /**
     * Keys is a separate static nested class, so it is initialized only when its members are first
     * used. Loading BindingMapper alone does not run the block below. The JVM runs that block once
     * and finishes it before any other thread can read idByName through Keys.
     */
    public static class Keys {
        /**
         * An initial capacity of 70 becomes a table of 128 buckets with a resize threshold of 96
         * under the default 0.75 load factor, so all 70 puts fit without rehashing. Values are
         * stored as boxed Integer objects.
         */
        public static final HashMap<String, Integer> idByName = new HashMap<>(70);
        static {
            // Each key comes from a decode call given an empty byte array and an int. Only the int
            // and the choice of helper differ between calls, so the key is whatever that helper
            // returns for them. HashMap.put replaces the value stored under an equal key, so the
            // map holds one id per distinct returned name.
            idByName.put(StringCodec.decode(new byte[]{}, 248), ResourceIds.audio_adapter_item);
            // The second helper takes the same argument shape. Entries follow the alphabetical
            // order of their ResourceIds field names, and the choice of helper does not follow any
            // pattern in that order.
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 210), ResourceIds.audio_fragment);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 165), ResourceIds.cleanup_fragment_junk_detail);
            idByName.put(StringCodec.decode(new byte[]{}, 117), ResourceIds.cleanup_item_junk_detail_child);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 41), ResourceIds.cleanup_item_junk_detail_parent);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 21), ResourceIds.cleanupx_fragment_tools);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 154), ResourceIds.cleanupx_item_gallery_preview);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 215), ResourceIds.cleanupx_tools_item_menu);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 121), ResourceIds.dust_fragment);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 57), ResourceIds.dust_fragment_head);
            idByName.put(StringCodec.decode(new byte[]{}, 45), ResourceIds.layout_new_title_bar);
            idByName.put(StringCodec.decode(new byte[]{}, 98), ResourceIds.magnifier_fragment);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 79), ResourceIds.notify_adapter_item_app);
            idByName.put(StringCodec.decode(new byte[]{}, 33), ResourceIds.notify_adapter_item_content);
            idByName.put(StringCodec.decode(new byte[]{}, 187), ResourceIds.notify_dialog_permission);
            idByName.put(StringCodec.decode(new byte[]{}, 181), ResourceIds.notify_fragment_app);
            idByName.put(StringCodec.decode(new byte[]{}, 221), ResourceIds.notify_fragment_content);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 54), ResourceIds.notify_fragment_cover);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 99), ResourceIds.notify_fragment_head);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 185), ResourceIds.picture_magnifier_activity);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 157), ResourceIds.picture_magnifier_fragment);
            idByName.put(StringCodec.decode(new byte[]{}, 96), ResourceIds.scenes_activity_envelope_test);
            idByName.put(StringCodec.decode(new byte[]{}, 48), ResourceIds.scenes_activity_scenes_container);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 226), ResourceIds.scenes_common_include_watch_tip);
            idByName.put(StringCodec.decode(new byte[]{}, 207), ResourceIds.scenes_fragment_cool_down);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 4), ResourceIds.scenes_fragment_envelope_test);
            idByName.put(StringCodec.decode(new byte[]{}, 1), ResourceIds.scenes_fragment_file_menu);
            idByName.put(StringCodec.decode(new byte[]{}, 236), ResourceIds.scenes_fragment_junk);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 101), ResourceIds.scenes_fragment_landing);
            // HashMap does not keep insertion order, so the order of these lines has no effect on
            // lookups. Reordering changes only which value remains if two calls return equal
            // names.
            idByName.put(StringCodec.decode(new byte[]{}, 225), ResourceIds.scenes_fragment_landing_content_card);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 110), ResourceIds.scenes_fragment_landing_content_default);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 96), ResourceIds.scenes_fragment_landing_content_news);
            idByName.put(StringCodec.decode(new byte[]{}, 152), ResourceIds.scenes_fragment_landing_content_one_key_clean);
            idByName.put(StringCodec.decode(new byte[]{}, 21), ResourceIds.scenes_fragment_landing_content_one_news);
            idByName.put(StringCodec.decode(new byte[]{}, 63), ResourceIds.scenes_fragment_landing_content_report);
            idByName.put(StringCodec.decode(new byte[]{}, 56), ResourceIds.scenes_fragment_landing_content_speed);
            idByName.put(StringCodec.decode(new byte[]{}, 79), ResourceIds.scenes_fragment_landing_header_clean);
            idByName.put(StringCodec.decode(new byte[]{}, 148), ResourceIds.scenes_fragment_landing_header_default);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 87), ResourceIds.scenes_fragment_landing_header_envelope);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 54), ResourceIds.scenes_fragment_landing_header_network_check);
            idByName.put(StringCodec.decode(new byte[]{}, 167), ResourceIds.scenes_fragment_landing_header_news);
            idByName.put(StringCodec.decode(new byte[]{}, 175), ResourceIds.scenes_fragment_landing_header_one_key_clean);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 172), ResourceIds.scenes_fragment_landing_header_report);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 210), ResourceIds.scenes_fragment_landing_header_speed);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 205), ResourceIds.scenes_fragment_landing_news);
            idByName.put(StringCodec.decode(new byte[]{}, 40), ResourceIds.scenes_fragment_network_check);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 139), ResourceIds.scenes_fragment_network_check_detail);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 31), ResourceIds.scenes_fragment_network_test);
            idByName.put(StringCodec.decode(new byte[]{}, 131), ResourceIds.scenes_fragment_scenes_anim);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 90), ResourceIds.scenes_fragment_security_check);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 127), ResourceIds.scenes_fragment_signal_boost);
            // A helper argument that appears on an earlier line with the other helper does not
            // make the keys equal. Keys are equal only when the returned strings are.
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 248), ResourceIds.scenes_fragment_task);
            idByName.put(StringCodec.decode(new byte[]{}, 168), ResourceIds.scenes_item_file_menu);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 202), ResourceIds.scenes_item_home_footer);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 225), ResourceIds.scenes_item_host_delay);
            idByName.put(StringCodec.decode(new byte[]{}, 195), ResourceIds.scenes_item_landing_guide);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 229), ResourceIds.scenes_item_landing_guide_card);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 81), ResourceIds.scenes_item_landing_warning);
            idByName.put(StringCodec.decode(new byte[]{}, 161), ResourceIds.scenes_item_menu_business);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 150), ResourceIds.scenes_item_menu_home);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 120), ResourceIds.scenes_item_menu_jump);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 79), ResourceIds.scenes_item_menu_title);
            idByName.put(StringCodec.decode(new byte[]{}, 102), ResourceIds.scenes_item_security_check);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 2), ResourceIds.scenes_item_task);
            idByName.put(StringCodec.decode(new byte[]{}, 19), ResourceIds.scenes_item_wifi_device);
            idByName.put(StringCodec.decode(new byte[]{}, 23), ResourceIds.scenes_item_wifi_device_detail);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 199), ResourceIds.scenes_layout_ap_share);
            idByName.put(StringCodec.decode(new byte[]{}, 73), ResourceIds.scenes_layout_header_ap);
            idByName.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 36), ResourceIds.scenes_layout_setting_per_require);
            // This is the last of the 70 puts. Adding a layout means adding another put here. The
            // table stays unresized until the entry count passes 96, while layoutIds starts
            // growing once it holds more than 70.
            idByName.put(StringCodec.decode(new byte[]{}, 58), ResourceIds.scenes_permission_dialog);
        }
    }
}
