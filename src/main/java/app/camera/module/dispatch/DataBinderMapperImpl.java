/*
 * Maps this module's fourteen layouts between layout resource ids, tag strings and generated
 * binding objects. A static SparseIntArray turns a layout resource id into a small index from 1 to
 * 14. getDataBinder switches on that index, checks the root view's tag against the expected tag
 * string, and constructs the matching holder from the component and view. getLayoutId goes the
 * other way, looking a tag up in TagLayoutIds to get a resource id. collectDataBinderMappers
 * returns instances of sixteen other mapper classes.
 */
package app.camera.module.dispatch;

import core.binding.BaseLayoutEntry;
import core.binding.DataBindingComponent;
import core.binding.SearchBinding;
import core.util.text.decode.StringDecoder;
import app.common.gl.layer.GlLayer;
import app.common.strings.table.StringTableDecoder;
import app.camera.module.dispatch.databinding.AdStyleOneHolder;
import app.camera.module.dispatch.databinding.AdStyleTwoHolder;
import app.camera.module.dispatch.databinding.AdStyleThreeHolder;
import app.camera.module.dispatch.databinding.AdWaterfallHolder;
import app.camera.module.dispatch.databinding.Intrinsics;
import app.camera.module.dispatch.databinding.ActivityStateHolder;
import app.camera.module.dispatch.databinding.ChangeBgDialogTipsHolder;
import app.camera.module.dispatch.databinding.Lifecycle;
import app.camera.module.dispatch.databinding.Lazy;
import app.camera.module.dispatch.databinding.MagicDialogTipsHolder;
import app.camera.module.dispatch.databinding.LongRef;
import app.camera.module.dispatch.databinding.PreviewViewProgressHolder;
import app.camera.module.dispatch.databinding.ActionContext;
import app.camera.module.dispatch.databinding.WallpaperSettingHolder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance answers lookups the
 * same way and holds nothing of its own.
 */
public class DataBinderMapperImpl extends BaseLayoutEntry {

    // Layout resource id -> internal binder index used by getDataBinder
    public static final SparseIntArray layoutIdsByResource = new SparseIntArray(14);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as not handled. A new layout needs the next unused positive index
        // plus a matching switch case. These fourteen entries exactly fill the initial capacity of
        // 14.
        layoutIdsByResource.put(LayoutRes.camera_ad_style, 1);
        layoutIdsByResource.put(LayoutRes.camera_ad_style2, 2);
        layoutIdsByResource.put(LayoutRes.camera_ad_style3, 3);
        layoutIdsByResource.put(LayoutRes.camera_ad_waterfall_style, 4);
        layoutIdsByResource.put(LayoutRes.camera_home_ad_dialog, 5);
        layoutIdsByResource.put(LayoutRes.change_bg_dialog_image_error, 6);
        layoutIdsByResource.put(LayoutRes.change_bg_dialog_tips, 7);
        layoutIdsByResource.put(LayoutRes.change_bg_handle_image_ani_dialog, 8);
        layoutIdsByResource.put(LayoutRes.change_bg_layout_network_error, 9);
        layoutIdsByResource.put(LayoutRes.magic_dialog_tips, 10);
        layoutIdsByResource.put(LayoutRes.preview_view_progress_btn, 11);
        layoutIdsByResource.put(LayoutRes.view_finger_up_down_component, 12);
        layoutIdsByResource.put(LayoutRes.wallpaper_ad_setting_success_dialog, 13);
        layoutIdsByResource.put(LayoutRes.wallpaper_setting_with_btn_dialog, 14);
    }

    /**
     * Resolves a tag string to a layout resource id through TagLayoutIds.tagToLayoutId. A null tag
     * and a tag not in the map both yield 0, so callers cannot tell the two apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single root view: resource id to index, index to case, then a tag
     * check that either picks the holder or throws. For example, a layoutId equal to
     * LayoutRes.magic_dialog_tips gives index 10, and a view whose tag equals the case 10 string
     * yields a MagicDialogTipsHolder.
     */
    @Override
    public SearchBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id not put in the static block comes back as 0, which skips the whole block
        // and ends in the null return.
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once here and then compared inside whichever case the index selects.
            final Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root view carries no tag cannot be matched to a
                // holder, so this throws instead of returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 243));
            }
            // Each case has the same shape. It calls equals on the decoded expected string, so a
            // tag that is not an equal String fails the match. On a mismatch it builds the error
            // text with the tag passed in and throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        return new AdStyleOneHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 186, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 2: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        return new AdStyleTwoHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    // Cases 2, 7, 9 and 14 build their message with decodeWithBuilderAlt rather
                    // than decodeWithBuilder; the argument shape is otherwise the same.
                    String message = StringTableDecoder.decodeWithBuilderAlt(new byte[]{}, 30, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 3: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new AdStyleThreeHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 29, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new AdWaterfallHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 219, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 5 is registered for camera_home_ad_dialog, and the class constructed here
                // is Intrinsics from the databinding package.
                case 5: {
                    if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        return new Intrinsics(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 177, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 6: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new ActivityStateHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 188, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 7: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 235).equals(tag)) {
                        return new ChangeBgDialogTipsHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilderAlt(new byte[]{}, 238, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 8: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 9).equals(tag)) {
                        return new Lifecycle(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 121, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 9: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 87).equals(tag)) {
                        return new Lazy(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilderAlt(new byte[]{}, 123, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 10: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 4).equals(tag)) {
                        return new MagicDialogTipsHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 250, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 11 is registered for preview_view_progress_btn in the static block.
                case 11: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 235).equals(tag)) {
                        return new LongRef(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 120, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 12 is registered for view_finger_up_down_component in the static block.
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
                        return new PreviewViewProgressHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 47, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 13: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 41).equals(tag)) {
                        return new ActionContext(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilder(new byte[]{}, 127, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
                case 14: {
                    if (GlLayer.TextDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new WallpaperSettingHolder(component, view);
                    }
                    StringBuilder sbd = new StringBuilder();
                    String message = StringTableDecoder.decodeWithBuilderAlt(new byte[]{}, 128, sbd, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when the layout id is not one of the fourteen registered here, because
        // every mapped index returns a holder or throws inside its case.
        return null;
    }

    /**
     * Multi-view variant that checks only the first view's tag. A null or empty array returns null
     * before any lookup, and a registered layout whose first view has no tag throws. Otherwise no
     * binder is constructed here and the method returns null.
     */
    @Override
    public SearchBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            // Indexing 0 cannot go out of bounds because the array was just checked to be
            // non-empty.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 236));
            }
        }
        return null;
    }

    /**
     * Creates new mapper instances on every call. The list ends up holding sixteen entries in
     * insertion order, and the initial capacity of 16 matches that count, so the list never grows
     * while being filled.
     */
    @Override
    public List<BaseLayoutEntry> collectDataBinderMappers() {
        List<BaseLayoutEntry> result = new ArrayList<>(16);
        result.add(new core.binding.library.adapters.AdaptersBinderMapper());
        result.add(new app.list.mapper.ListBinderMapper());
        result.add(new app.modules.base.ui.main.MainUiBinderMapper());
        result.add(new app.modules.base.ui.extra.ExtraUiBinderMapper());
        result.add(new app.modules.base.widget.WidgetBinderMapper());
        result.add(new libcommon.binding.LibcommonDataBinderMapper());
        result.add(new app.camera.module.layout.LayoutMapper());
        result.add(new app.camera.module.binding.BindingBinderMapper());
        result.add(new app.camera.module.network.NetworkBinderMapper());
        result.add(new app.ad.binding.AdTemplateDataBinderMapper());
        result.add(new app.autosize.BindingMapper());
        result.add(new ads.ids.AppDataBinderMapper());
        result.add(new app.web.h5.play.PlayBinderMapper());
        result.add(new app.web.cache.storage.StorageBinderMapper());
        result.add(new app.web.cache.data.CacheDataBinderMapper());
        result.add(new app.web.cache.router.RouterBinderMapper());
        return result;
    }

    // Layout tag -> layout resource id
    public static class TagLayoutIds {

        /**
         * Keys are tag strings produced by the decoders when the class loads; values are LayoutRes
         * ids, the same ones used as keys in layoutIdsByResource. With an initial capacity of 14
         * and the default 0.75 load factor, the table starts at 16 buckets with a threshold of 12,
         * so it resizes once when the thirteenth entry is added.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(14);

        static {
            // Filled when TagLayoutIds is first used, such as on the first getLayoutId call.
            // HashMap.put overwrites on a repeated key, so two tags decoding to the same string
            // would leave only the later mapping.
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 208), LayoutRes.camera_ad_style);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 31), LayoutRes.camera_ad_style2);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 82), LayoutRes.camera_ad_style3);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 144), LayoutRes.camera_ad_waterfall_style);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 52), LayoutRes.camera_home_ad_dialog);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 55), LayoutRes.change_bg_dialog_image_error);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 1), LayoutRes.change_bg_dialog_tips);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 88), LayoutRes.change_bg_handle_image_ani_dialog);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 130), LayoutRes.change_bg_layout_network_error);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 233), LayoutRes.magic_dialog_tips);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 157), LayoutRes.preview_view_progress_btn);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 196), LayoutRes.view_finger_up_down_component);
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 200), LayoutRes.wallpaper_ad_setting_success_dialog);
            // Each LayoutRes id added to this map also needs an index in layoutIdsByResource and a
            // switch case before getDataBinder can build a holder for it.
            tagToLayoutId.put(GlLayer.TextDecoder.decode(new byte[]{}, 28), LayoutRes.wallpaper_setting_with_btn_dialog);
        }
    }
}
