/*
 * Turns a layout resource id and an inflated view into a generated binding object for six
 * wallpaper layouts, and turns a layout tag string back into its layout resource id. Each layout
 * id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small case number. getDataBinder then
 * checks the root view's tag and builds the matching binding. getLayoutId reads the reverse table
 * InnerLayoutIdLookup.sKeys. collectDependencies lists the mappers of other modules, so ids this
 * mapper does not know can be handled elsewhere.
 */
package app.wallpaper.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.modules.wallpaper.databinding.WallpaperDialogAniBinding;
import app.feature.modules.wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentDetailBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentMainBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentTabBinding;
import app.feature.modules.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding;

public class WallpaperDataBinderMapper extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean the layout does not belong to this mapper.
     */
    private static final int LAYOUT_WALLPAPERDIALOGANI = 1;
    private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;
    private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;
    private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;
    private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;
    private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    // Maps a layout resource id to the binding case handled in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Registration happens once, when the class loads. Each layout resource is paired with the
        // case constant that getDataBinder switches on, so adding a layout needs a new constant,
        // an entry here and a new case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(fragment.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    /**
     * Returns null for a layout id this mapper does not know. For a known id it returns a new
     * binding or throws, so a non-null result always wraps the given view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId gives 0 here, which skips every check and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag of the root view is required for every known layout; if it is missing, a
            // RuntimeException is thrown before the case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 177));
            }            switch(localizedLayoutId) {
                // Each case compares the view's tag with a string returned by a helper call and
                // builds that layout's binding only on an exact equals match. Any other tag throws
                // IllegalArgumentException with a message that includes the tag. For example, a
                // view inflated from wallpaper_dialog_ani whose tag differs from the expected
                // string fails here instead of being bound.
                case  LAYOUT_WALLPAPERDIALOGANI: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 255).equals(tag)) {
                        return new WallpaperDialogAniBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.formatMessage(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 112).equals(tag)) {
                        return new WallpaperDialogLockScreenTipBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.formatMessage(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 64).equals(tag)) {
                        return new WallpaperFragmentDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.buildMessage(new byte[]{}, 104, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 233).equals(tag)) {
                        return new WallpaperFragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 194).equals(tag)) {
                        return new WallpaperFragmentTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.formatMessage(new byte[]{}, 221, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 197).equals(tag)) {
                        return new WallpaperLayoutNetworkErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.format.core.MessageDecoder.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * The overload for layouts inflated as several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 229));
            }
        }
        // Even for a known layout with a non-null tag, this overload returns null, because none of
        // the six layouts has a case here.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; both a null tag and an unknown tag
     * give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The unboxing in the return is guarded by the null check, so an absent key gives 0
        // instead of a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new list on each call, holding one mapper per dependent module, so layouts outside
     * this module can still be resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 18 matches the 18 mappers added below, so the list does not grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.binding.DataBinderMapperImpl());
        result.add(new app.common.lib.widget.view.DataBinderMapperImpl());
        result.add(new app.common.lib.widget.dialog.DataBinderMapperImpl());
        result.add(new app.common.lib.list.DataBinderMapperImpl());
        result.add(new app.feature.modules.base.DataBinderMapperImpl());
        result.add(new app.feature.modules.common.DataBinderMapperImpl());
        result.add(new app.feature.modules.core.DataBinderMapperImpl());
        result.add(new app.feature.modules.shared.DataBinderMapperImpl());
        result.add(new app.feature.modules.extra.DataBinderMapperImpl());
        result.add(new app.feature.modules.support.DataBinderMapperImpl());
        result.add(new app.core.base.DataBinderMapperImpl());
        result.add(new app.core.common.DataBinderMapperImpl());
        result.add(new app.core.ui.DataBinderMapperImpl());
        result.add(new app.shared.core.base.DataBinderMapperImpl());
        result.add(new app.shared.lib.base.DataBinderMapperImpl());
        result.add(new app.shared.lib.common.DataBinderMapperImpl());
        result.add(new app.shared.lib.ui.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Filled once in the static block with the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP.
         * A layout added to only one of the two tables would resolve in one direction only.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 116), fragment.wallpaper_dialog_ani);
            sKeys.put(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 253), fragment.wallpaper_dialog_lock_screen_tip);
            sKeys.put(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 175), fragment.wallpaper_fragment_detail);
            sKeys.put(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 171), fragment.wallpaper_fragment_main);
            sKeys.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 240), fragment.wallpaper_fragment_tab);
            sKeys.put(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 123), fragment.wallpaper_layout_network_error);
        }
    }

}
