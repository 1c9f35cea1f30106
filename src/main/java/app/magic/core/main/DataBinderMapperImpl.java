/*
 * Registers the data-binding mappings for twelve layouts of this module. The static table
 * layoutIdToIndex turns a layout resource id into a case index from 1 to 12. The single-view
 * getDataBinder uses that index to check the root view's tag and build the matching generated
 * binding class. getLayoutId goes the other way, from a tag key to a layout id, through
 * LayoutIdLookup. collectDependencies hands back eighteen mappers from other modules so that
 * layouts outside this set can be resolved by them. Both tables are filled once in static
 * initializers and only read afterwards.
 */
package app.magic.core.main;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingMapper;
import ads.ids.AppDataBinderMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.list.ui.ListMapperOne;
import app.magic.core.base.BaseDataBinderMapper;
import app.magic.core.common.MapperFour;
import libcommon.binding.LibcommonDataBinderMapper;
import app.magic.core.main.databinding.MagicCameraRedCountTimeBinding;
import app.magic.core.main.databinding.MagicDialogFeatureTipsBinding;
import app.magic.core.main.databinding.MagicDialogGetRewardBinding;
import app.magic.core.main.databinding.MagicDialogNewUserRecommandBinding;
import app.magic.core.main.databinding.MagicFragmentMainBinding;
import app.magic.core.main.databinding.MagicFragmentMainScrollPartBinding;
import app.magic.core.main.databinding.MagicFragmentResultBinding;
import app.magic.core.main.databinding.MagicFragmentTabBinding;
import app.magic.core.main.databinding.MagicFragmentToastDialogBinding;
import app.magic.core.main.databinding.MagicLayoutResultBinding;
import app.magic.core.main.databinding.MagicNewUserGuideDialogBinding;
import app.magic.core.main.databinding.MagicWallpaperRecommendDialogBinding;
import app.magic.core.resource.ResourceMapper;
import app.net.api.response.MapperFive;
import app.magic.core.widget.WidgetDataBinderMapper;
import app.nested.core.base.detail.NestedMapperTwo;
import app.nested.core.base.home.NestedMapperOne;
import app.nested.core.shared.MapperThree;
import app.h5.play.MapperTwelve;
import app.platform.service.core.ServiceDataBinderMapper;
import app.platform.service.data.MapperFourteen;
import app.router.MapperFifteen;
import app.util.format.message.MessageBuilder;
import app.util.text.codec.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout resource id to the case index used in getDataBinder.
    public static final SparseIntArray layoutIdToIndex;

    static {
        // Sized for exactly the twelve entries put below, so the array does not have to grow
        // during class initialization.
        layoutIdToIndex = new SparseIntArray(12);
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
        // stay free to mean "layout not handled here".
        layoutIdToIndex.put(ChildHostFragment.magic_camera_red_count_time, 1);
        layoutIdToIndex.put(ChildHostFragment.magic_dialog_feature_tips, 2);
        layoutIdToIndex.put(ChildHostFragment.magic_dialog_get_reward, 3);
        layoutIdToIndex.put(ChildHostFragment.magic_dialog_new_user_recommand, 4);
        layoutIdToIndex.put(ChildHostFragment.magic_fragment_main, 5);
        layoutIdToIndex.put(ChildHostFragment.magic_fragment_main_scroll_part, 6);
        layoutIdToIndex.put(ChildHostFragment.magic_fragment_result, 7);
        layoutIdToIndex.put(ChildHostFragment.magic_fragment_tab, 8);
        layoutIdToIndex.put(ChildHostFragment.magic_fragment_toast_dialog, 9);
        layoutIdToIndex.put(ChildHostFragment.magic_layout_result, 10);
        layoutIdToIndex.put(ChildHostFragment.magic_new_user_guide_dialog, 11);
        layoutIdToIndex.put(ChildHostFragment.magic_wallpaper_recommend_dialog, 12);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers
        // see one "not found" result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutKeyToId.get(tag);
        // The map lookup gives null for an unknown key, and unboxing that null straight into an
        // int would throw a NullPointerException, so the ternary turns it into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Looks up the case index for the requested layout. For example, magic_fragment_tab gives
        // 8, while an id from another module gives the default 0, skips the whole switch and falls
        // through to return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The generated root view carries a tag that identifies the layout variant. Without a
            // tag, the view cannot be checked against the expected layout, so this is treated as a
            // hard error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 65));
            }
            switch(localizedLayoutId) {
                // Every case follows the same pattern. The tag is compared with the string
                // produced by the decode call, and only an exact equals match constructs the
                // binding. Any other tag raises IllegalArgumentException with a message built by
                // MessageBuilder from a fresh StringBuilder and the offending tag.
                case  1: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 214).equals(tag)) {
                        return new MagicCameraRedCountTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  2: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 245).equals(tag)) {
                        return new MagicDialogFeatureTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 217, new StringBuilder(), tag));
                }
                case  3: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 102).equals(tag)) {
                        return new MagicDialogGetRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case  4: {
                    if (TextDecoder.decode(new byte[]{}, 124).equals(tag)) {
                        return new MagicDialogNewUserRecommandBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 85, new StringBuilder(), tag));
                }
                case  5: {
                    // Here the expected tag comes from TextDecoder.decode rather than
                    // oOOOoOo0.o0OoOOoO, and the failure message is built with MessageBuilder.join
                    // instead of concat. The match-or-throw logic is otherwise the same as in the
                    // other cases.
                    if (TextDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new MagicFragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.join(new byte[]{}, 172, new StringBuilder(), tag));
                }
                case  6: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 123).equals(tag)) {
                        return new MagicFragmentMainScrollPartBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 65, new StringBuilder(), tag));
                }
                case  7: {
                    if (TextDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        return new MagicFragmentResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.join(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case  8: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 222).equals(tag)) {
                        return new MagicFragmentTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 108, new StringBuilder(), tag));
                }
                case  9: {
                    if (TextDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new MagicFragmentToastDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 22, new StringBuilder(), tag));
                }
                case  10: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 45).equals(tag)) {
                        return new MagicLayoutResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 217, new StringBuilder(), tag));
                }
                case  11: {
                    if (oOOOoOo0.o0OoOOoO(new byte[]{}, 99).equals(tag)) {
                        return new MagicNewUserGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.join(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case  12: {
                    if (TextDecoder.decode(new byte[]{}, 109).equals(tag)) {
                        return new MagicWallpaperRecommendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.concat(new byte[]{}, 184, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIdToIndex. This null is the signal that
        // this mapper does not handle the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard runs before views[0] is read, so a null or empty array returns null instead
        // of throwing ArrayIndexOutOfBoundsException or NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // For a known layout, only the first view's tag is checked, and a missing tag throws. No
        // binding is ever built in this method, so every non-throwing path ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oOOOoOo0.o0OoOOoO(new byte[]{}, 41));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of add calls below, so the list never resizes.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        // The fully qualified name is needed because the simple name oOOOoOo0 is already taken by
        // the import from a different package at the top of the file.
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new ListMapperOne());
        result.add(new NestedMapperOne());
        result.add(new NestedMapperTwo());
        result.add(new MapperThree());
        result.add(new MapperFour());
        result.add(new BaseDataBinderMapper());
        result.add(new LibcommonDataBinderMapper());
        result.add(new ResourceMapper());
        result.add(new WidgetDataBinderMapper());
        result.add(new MapperFive());
        result.add(new AdTemplateDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new AppDataBinderMapper());
        result.add(new MapperTwelve());
        result.add(new ServiceDataBinderMapper());
        result.add(new MapperFourteen());
        result.add(new MapperFifteen());
        return result;
    }

    // Maps a layout tag key to its layout resource id.
    public static class LayoutIdLookup {

        /**
         * Keys are the strings returned by the decode calls below, and values are the same twelve
         * layout ids used in layoutIdToIndex. A key missing here makes getLayoutId return 0 for
         * that tag.
         */
        public static final HashMap<String, Integer> layoutKeyToId;

        static {
            // Filled once when LayoutIdLookup is first used, which happens on the first
            // getLayoutId call. It is never modified afterwards.
            layoutKeyToId = new HashMap<String, Integer>(12);
            // Each put pairs one decoded key with one layout id. If two decode calls produced the
            // same string, the later put would overwrite the earlier one, leaving a layout
            // reachable only through its id.
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 120), ChildHostFragment.magic_camera_red_count_time);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 187), ChildHostFragment.magic_dialog_feature_tips);
            layoutKeyToId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 124), ChildHostFragment.magic_dialog_get_reward);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 99), ChildHostFragment.magic_dialog_new_user_recommand);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 134), ChildHostFragment.magic_fragment_main);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 191), ChildHostFragment.magic_fragment_main_scroll_part);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 165), ChildHostFragment.magic_fragment_result);
            layoutKeyToId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 127), ChildHostFragment.magic_fragment_tab);
            layoutKeyToId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 241), ChildHostFragment.magic_fragment_toast_dialog);
            layoutKeyToId.put(oOOOoOo0.o0OoOOoO(new byte[]{}, 122), ChildHostFragment.magic_layout_result);
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 175), ChildHostFragment.magic_new_user_guide_dialog);
            // This is the last of the twelve entries, so the reverse lookup covers exactly the
            // layouts that getDataBinder can construct.
            layoutKeyToId.put(TextDecoder.decode(new byte[]{}, 0), ChildHostFragment.magic_wallpaper_recommend_dialog);
        }
    }
}
