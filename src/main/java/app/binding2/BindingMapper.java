/*
 * Provides two lookups for layout binding. The first is a static table, filled once when the class
 * loads, that maps each layout resource id to a dense index from 1 to 70. The second is a method
 * that turns a string tag into a layout id through the keysByTag map of LayoutKeys. The table is
 * public and static, so callers read it directly, and getLayoutId does not consult it. Both
 * lookups use 0 as the answer for anything they cannot resolve.
 */
package app.binding2;

import android.util.SparseIntArray;
import app.ui.databinding.mapper.BaseLayoutEntry;

/**
 * Overrides getLayoutId from BaseLayoutEntry; the table below is a class-level constant shared by
 * every instance rather than per-object state.
 */
public class BindingMapper extends BaseLayoutEntry {

	// Maps each layout resource id to its internal binding index.
	public static final SparseIntArray layoutIds = new SparseIntArray(70);

	static {
		// Indices are assigned in sequence starting at 1, so 0 never names a real layout, and
		// SparseIntArray.get returns 0 for an absent key by default, letting a reader treat 0 as
		// unmapped. The initial capacity of 70 matches the 70 entries put here, so the backing
		// arrays do not need to grow while the block runs.
		layoutIds.put(ResourceIds.audio_adapter_item, 1);
		layoutIds.put(ResourceIds.audio_fragment, 2);
		layoutIds.put(ResourceIds.cleanup_fragment_junk_detail, 3);
		layoutIds.put(ResourceIds.cleanup_item_junk_detail_child, 4);
		layoutIds.put(ResourceIds.cleanup_item_junk_detail_parent, 5);
		layoutIds.put(ResourceIds.cleanupx_fragment_tools, 6);
		layoutIds.put(ResourceIds.cleanupx_item_gallery_preview, 7);
		layoutIds.put(ResourceIds.cleanupx_tools_item_menu, 8);
		layoutIds.put(ResourceIds.dust_fragment, 9);
		layoutIds.put(ResourceIds.dust_fragment_head, 10);
		layoutIds.put(ResourceIds.layout_new_title_bar, 11);
		layoutIds.put(ResourceIds.magnifier_fragment, 12);
		layoutIds.put(ResourceIds.notify_adapter_item_app, 13);
		layoutIds.put(ResourceIds.notify_adapter_item_content, 14);
		layoutIds.put(ResourceIds.notify_dialog_permission, 15);
		layoutIds.put(ResourceIds.notify_fragment_app, 16);
		layoutIds.put(ResourceIds.notify_fragment_content, 17);
		layoutIds.put(ResourceIds.notify_fragment_cover, 18);
		layoutIds.put(ResourceIds.notify_fragment_head, 19);
		layoutIds.put(ResourceIds.picture_magnifier_activity, 20);
		layoutIds.put(ResourceIds.picture_magnifier_fragment, 21);
		layoutIds.put(ResourceIds.scenes_activity_envelope_test, 22);
		layoutIds.put(ResourceIds.scenes_activity_scenes_container, 23);
		layoutIds.put(ResourceIds.scenes_common_include_watch_tip, 24);
		layoutIds.put(ResourceIds.scenes_fragment_cool_down, 25);
		layoutIds.put(ResourceIds.scenes_fragment_envelope_test, 26);
		layoutIds.put(ResourceIds.scenes_fragment_file_menu, 27);
		layoutIds.put(ResourceIds.scenes_fragment_junk, 28);
		layoutIds.put(ResourceIds.scenes_fragment_landing, 29);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_card, 30);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_default, 31);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_news, 32);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_one_key_clean, 33);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_one_news, 34);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_report, 35);
		layoutIds.put(ResourceIds.scenes_fragment_landing_content_speed, 36);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_clean, 37);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_default, 38);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_envelope, 39);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_network_check, 40);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_news, 41);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_one_key_clean, 42);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_report, 43);
		layoutIds.put(ResourceIds.scenes_fragment_landing_header_speed, 44);
		layoutIds.put(ResourceIds.scenes_fragment_landing_news, 45);
		layoutIds.put(ResourceIds.scenes_fragment_network_check, 46);
		layoutIds.put(ResourceIds.scenes_fragment_network_check_detail, 47);
		layoutIds.put(ResourceIds.scenes_fragment_network_test, 48);
		layoutIds.put(ResourceIds.scenes_fragment_scenes_anim, 49);
		layoutIds.put(ResourceIds.scenes_fragment_security_check, 50);
		layoutIds.put(ResourceIds.scenes_fragment_signal_boost, 51);
		layoutIds.put(ResourceIds.scenes_fragment_task, 52);
		layoutIds.put(ResourceIds.scenes_item_file_menu, 53);
		layoutIds.put(ResourceIds.scenes_item_home_footer, 54);
		layoutIds.put(ResourceIds.scenes_item_host_delay, 55);
		layoutIds.put(ResourceIds.scenes_item_landing_guide, 56);
		layoutIds.put(ResourceIds.scenes_item_landing_guide_card, 57);
		layoutIds.put(ResourceIds.scenes_item_landing_warning, 58);
		layoutIds.put(ResourceIds.scenes_item_menu_business, 59);
		layoutIds.put(ResourceIds.scenes_item_menu_home, 60);
		layoutIds.put(ResourceIds.scenes_item_menu_jump, 61);
		layoutIds.put(ResourceIds.scenes_item_menu_title, 62);
		layoutIds.put(ResourceIds.scenes_item_security_check, 63);
		layoutIds.put(ResourceIds.scenes_item_task, 64);
		layoutIds.put(ResourceIds.scenes_item_wifi_device, 65);
		layoutIds.put(ResourceIds.scenes_item_wifi_device_detail, 66);
		layoutIds.put(ResourceIds.scenes_layout_ap_share, 67);
		layoutIds.put(ResourceIds.scenes_layout_header_ap, 68);
		layoutIds.put(ResourceIds.scenes_layout_setting_per_require, 69);
		// The last index, 70, equals the entry count; a layout appended after it would take index
		// 71 and be the first entry beyond the initial capacity.
		layoutIds.put(ResourceIds.scenes_permission_dialog, 70);
	}

	/**
	 * Resolves a tag string to its layout id. For example, a tag that is missing from keysByTag
	 * yields 0, which is the same value a null tag yields.
	 */
	@Override
	public int getLayoutId(String tag) {
		// Handles a null tag before the map lookup, so the result is 0 whether or not the map type
		// would accept a null key.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutKeys.keysByTag.get(tag);
		// The map holds boxed Integer values, so the null test has to come before unboxing;
		// unboxing a missing entry directly would throw a NullPointerException instead of
		// returning 0.
		return tmpVal == null ? 0 : tmpVal;
	}

}
