/*
 * Resolves data-binding layouts for one module. A tag string is turned into a layout resource id,
 * a resource id is turned into a binder built over an inflated view, and a list of further mappers
 * is handed out for layouts this class does not cover. Two static tables hold the state: layoutIds
 * maps each of the 17 resource ids from ActivityClickListener to a case number from 1 to 17, and
 * LayoutTagLookup maps tag strings back to those resource ids. getDataBinder reads layoutIds and
 * then checks the view's tag against a decoded string before it constructs the matching binder.
 * Both tables are filled in static initializers before any lookup reads them.
 */
package app.databinding;

import platform.binding.BaseLayoutEntry;
import platform.binding.BindingComponent;
import platform.binding.SearchBinding;
import platform.binding.library.adapters.AdaptersBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import module.task.main.databinding.ScenePreBinder;
import module.task.main.databinding.SceneResultBinder;
import module.task.main.databinding.AppInstallPreBinder;
import module.task.main.databinding.ClipPreBinder;
import module.task.main.databinding.BatteryPreBinder;
import module.task.main.databinding.BannerPresenter;
import module.task.main.databinding.ScenesBinder;
import module.task.main.databinding.BaseFragment;
import module.task.main.databinding.ApkPreBinder;
import module.task.main.databinding.GamePushBinder;
import module.task.main.databinding.ActivityStateHolder;
import ui.task.databinding.TaskItemBindingImpl;
import module.task.main.databinding.UnlockAdVideoBinder;
import module.task.main.databinding.UnlockRedPackBinder;
import module.task.main.databinding.UnlockTempBinder;
import module.task.main.databinding.ContentAdViewBinder;
import module.task.main.databinding.BatteryChargeBinder;
import module.task.main.ActivityClickListener;
import app.cache.storage.DataBinderMapperImpl;
import module.task.extra.shared.SharedBinderMapper;
import module.task.extra.base.BaseModuleBinderMapper;
import ads.ids.AppDataBinderMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.autosize.BindingMapper;
import module.ads.content.AdContentBinderMapper;
import module.lib.ui.widget.base.WidgetBaseBinderMapper;
import module.lib.ui.widget.extra.WidgetExtraBinderMapper;
import module.lib.ui.view.ViewBinderMapper;
import module.lib.core.LibCoreBinderMapper;
import module.extras.core.impl.ExtrasBinderMapper;

/**
 * Overrides four lookup methods of BaseLayoutEntry and holds no instance fields, so every instance
 * answers from the same static tables.
 */
public class LayoutBinderMapper extends BaseLayoutEntry {

    /**
     * Keyed by layout resource id and valued by the case number used in getDataBinder's switch;
     * the initial capacity of 17 equals the number of entries put below. SparseIntArray.get
     * returns 0 for a missing key, so 0 means the id is unknown here, and the case numbers start
     * at 1 to keep 0 free for that meaning.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    /**
     * 类中存放了每一个布局文件的tag与对应id的map集合
     */
    public static class LayoutTagLookup {
        /**
         * This map and its static block sit in a nested static class, so they are set up when
         * LayoutTagLookup is first accessed, such as on the first getLayoutId call, and not when
         * LayoutBinderMapper itself loads. Each key comes from a decoder call at that moment. If
         * two keys decoded to the same string, the later put would replace the earlier value.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(17);

        static {
            // The stored value is the raw resource id, not the 1 to 17 case number from layoutIds,
            // so a result of getLayoutId has the same form as the third argument that
            // getDataBinder expects.
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 230), ActivityClickListener.ec__layout_empty_screen);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 142), ActivityClickListener.es_content_ad_view);
            layoutTagIds.put(platform.util.text.codec.StringDecoder.decode(new byte[]{}, 169), ActivityClickListener.lsc__layout_bat_cha_kl_container);
            layoutTagIds.put(platform.util.text.codec.StringDecoder.decode(new byte[]{}, 158), ActivityClickListener.lsc__layout_dialog_lockscreen_container);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 113), ActivityClickListener.nf_fragment_game_push);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 227), ActivityClickListener.nf_fragment_scenes);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 229), ActivityClickListener.nf_fragment_scenes_amin);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 199), ActivityClickListener.nf_fragment_scenes_batrry_pre);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 36), ActivityClickListener.nf_fragment_scenes_clip_pre);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 34), ActivityClickListener.nf_fragment_scenes_pre);
            layoutTagIds.put(platform.util.text.codec.StringDecoder.decode(new byte[]{}, 38), ActivityClickListener.nf_fragment_scenes_pre_apk);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 42), ActivityClickListener.nf_fragment_scenes_pre_app_install);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 184), ActivityClickListener.nf_fragment_scenes_result);
            layoutTagIds.put(platform.util.text.codec.StringDecoder.decode(new byte[]{}, 163), ActivityClickListener.nf_fragment_scenes_task);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 32), ActivityClickListener.ul__layout_unlock_ad_video);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 232), ActivityClickListener.ul__layout_unlock_red_pack_plus);
            layoutTagIds.put(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 112), ActivityClickListener.ul__layout_unlock_temp1);
        }
    }

    static {
        // The order of these puts fixes the case numbers. ec__layout_empty_screen maps to 1, which
        // getDataBinder turns into a BannerPresenter, and so on down to ul__layout_unlock_temp1 at
        // 17, which becomes an UnlockTempBinder. Adding a layout needs an entry here, a matching
        // case in the switch and a tag entry in LayoutTagLookup, all three kept in step.
        layoutIds.put(ActivityClickListener.ec__layout_empty_screen, 1);
        layoutIds.put(ActivityClickListener.es_content_ad_view, 2);
        layoutIds.put(ActivityClickListener.lsc__layout_bat_cha_kl_container, 3);
        layoutIds.put(ActivityClickListener.lsc__layout_dialog_lockscreen_container, 4);
        layoutIds.put(ActivityClickListener.nf_fragment_game_push, 5);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes, 6);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_amin, 7);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_batrry_pre, 8);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_clip_pre, 9);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_pre, 10);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_pre_apk, 11);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_pre_app_install, 12);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_result, 13);
        layoutIds.put(ActivityClickListener.nf_fragment_scenes_task, 14);
        layoutIds.put(ActivityClickListener.ul__layout_unlock_ad_video, 15);
        layoutIds.put(ActivityClickListener.ul__layout_unlock_red_pack_plus, 16);
        layoutIds.put(ActivityClickListener.ul__layout_unlock_temp1, 17);
    }

    /**
     * 通过布局文件的tag值获取到对应布局文件的id值
     * e.g. 传入"my_tag", 在map中找到my_tag对应的key,然后返回key对应的value(即为布局文件的id)
     *
     * @param tag 布局文件的tag
     * @return 对应布局文件的id, tag为null或未找到时返回0
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup yields a boxed Integer that is null for an unknown tag, and unboxing null
        // would throw, so it is checked before it is returned as an int.
        Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binder for one inflated view. The argument i is a layout resource id, mapped
     * through layoutIds to a case number. An id missing from the table yields 0, skips every check
     * and returns null. For a known id, the view's tag must be present and must equal the one
     * decoded string for that case, otherwise an exception is thrown, so a view whose tag does not
     * match is rejected rather than bound with the wrong class.
     */
    @Override
    public SearchBinding getDataBinder(BindingComponent bindingComponent, View view, int i) {
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            // The tag is read before the switch, so a missing tag fails with the same
            // RuntimeException for every known layout, ahead of any per-case comparison.
            Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException(platform.util.text.codec.StringDecoder.decode(new byte[]{}, 178));
            // Example: i equal to ActivityClickListener.nf_fragment_game_push gives layoutId 5, so
            // only case 5 runs. If the tag equals that case's decoded string, a GamePushBinder is
            // returned, and any other tag throws IllegalArgumentException. Each case either
            // returns or throws, so none falls through into the next.
            switch (layoutId) {
                case (1): {
                    // equals is called on the decoded String with the tag as its argument, so a
                    // tag of any Object type is accepted here and a tag that is not an equal
                    // String simply fails the match.
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        return new BannerPresenter(bindingComponent, view);
                    }
                    // The mismatch message is built by a helper that receives the offending tag.
                    // Cases switch between describeMismatch and describeMismatchAlt, each with its
                    // own second argument.
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 146, new StringBuilder(), tag));
                }
                case (2): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
                        return new ContentAdViewBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case (3): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new BatteryChargeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case (4): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new BaseFragment(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case (5): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
                        return new GamePushBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 121, new StringBuilder(), tag));
                }
                case (6): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new ScenesBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 148, new StringBuilder(), tag));
                }
                case (7): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                        return new ActivityStateHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 17, new StringBuilder(), tag));
                }
                case (8): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new BatteryPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 116, new StringBuilder(), tag));
                }
                case (9): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
                        return new ClipPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case (10): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new ScenePreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 215, new StringBuilder(), tag));
                }
                case (11): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                        return new ApkPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 85, new StringBuilder(), tag));
                }
                case (12): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new AppInstallPreBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case (13): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                        return new SceneResultBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 239, new StringBuilder(), tag));
                }
                case (14): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
                        // Case 14, for nf_fragment_scenes_task, is the one case whose binder class
                        // is imported from ui.task.databinding, not from
                        // module.task.main.databinding.
                        return new TaskItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case (15): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                        return new UnlockAdVideoBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case (16): {
                    if (platform.util.text.codec.StringDecoder.decode(new byte[]{}, 222).equals(tag)) {
                        return new UnlockRedPackBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatch(new byte[]{}, 90, new StringBuilder(), tag));
                }
                case (17): {
                    if (module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        return new UnlockTempBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(module.text.format.impl.StringTableDecoder.describeMismatchAlt(new byte[]{}, 29, new StringBuilder(), tag));
                }
            }
        }
        // Reached when layoutIds has no entry for i, because get then returns 0. Every numbered
        // case returns or throws, and the table as filled above holds only the values 1 to 17.
        return null;
    }

    /**
     * Handles a layout bound from several root views. A null or empty array returns null at once.
     * Otherwise only views[0] is inspected, and a known layout whose first view has no tag throws.
     * No case here builds a binder from several views, so any call that does not throw returns
     * null.
     */
    @Override
    public SearchBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int i) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The length check above ensures index 0 exists before getTag is called on it. For an id
        // missing from layoutIds, the get returns 0 and the tag is never read.
        if (layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(module.text.codec.impl.core.StringDecoder.decode(new byte[]{}, 188));
        }

        return null;
    }

    /**
     * Builds a new list on every call, so changing the returned list does not affect later calls.
     * It holds new instances of 13 mappers from other modules, and the initial capacity of 13
     * matches that count.
     */
    @Override
    public List<BaseLayoutEntry> getMappers() {
        List<BaseLayoutEntry> histories = new ArrayList<>(13);
        // ArrayList keeps insertion order, so moving a line here changes the order in which the
        // returned mappers appear.
        histories.add(new AdaptersBinderMapper());
        histories.add(new WidgetBaseBinderMapper());
        histories.add(new WidgetExtraBinderMapper());
        histories.add(new ViewBinderMapper());
        histories.add(new LibCoreBinderMapper());
        histories.add(new AdTemplateDataBinderMapper());
        histories.add(new BindingMapper());
        histories.add(new AdContentBinderMapper());
        histories.add(new AppDataBinderMapper());
        histories.add(new DataBinderMapperImpl());
        histories.add(new SharedBinderMapper());
        histories.add(new BaseModuleBinderMapper());
        histories.add(new ExtrasBinderMapper());
        return histories;
    }
}
