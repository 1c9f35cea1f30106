/*
 * Resolves data-binding layouts for this module: a layout tag becomes a layout resource id through
 * TagLookup, and a layout id plus an inflated root view becomes the matching generated binding
 * class. getDataBinder first turns the resource id into a small local code through layoutCodes. It
 * then checks the root view's tag against a decoded expected tag before building the binding, so a
 * view from a different layout is rejected instead of bound. Ids this mapper does not know give 0
 * or null, and collectDependencies lists further mappers for those. Both lookup tables are filled
 * in static initializers when their class is loaded.
 */
package app.ads.ids;

import app.ads.ids.databinding.Welcome1ConfirmBinding;
import app.ads.ids.databinding.Welcome1Binding;
import app.ads.ids.databinding.PermissionsBinding;
import app.ads.ids.databinding.IncludeHeaderBinding;
import app.ads.ids.databinding.AboutOpt2Binding;
import app.ads.ids.databinding.SplashAdBinding;
import app.ads.ids.databinding.AboutFragmentBinding2;
import app.ads.ids.databinding.TabContainerBinding;
import app.ads.ids.databinding.ActivityAdBinding;
import app.ads.ids.databinding.ActivityContainerTitleBinding;
import app.ads.ids.databinding.DialogAdBinding;
import app.ads.ids.databinding.DialogWebBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.features.ui.extra.MapperFourteen;
import app.cache.storage.DataBinderMapperImpl;
import app.router.MapperFifteen;
import app.modules.common.nested.one.NestedMapperOne;
import app.modules.common.nested.two.NestedMapperTwo;
import app.modules.common.shared.MapperThree;
import app.util.format.codec.StringTableDecoder;
import app.util.text.codec.core.StringDecoder;
import lib.strings.codec.core.ByteStringDecoder;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings of the
 * twelve layouts registered below.
 */
public class ActionCallback extends DataBinderMapper {
    /**
     * Local codes for the twelve layouts start at 1 so that 0 stays free. SparseIntArray.get
     * returns 0 for an absent key, and getDataBinder treats any code above 0 as a known layout. A
     * new layout needs a fresh positive code, a layoutCodes entry and a switch case.
     */
    private static final int LAYOUT__ITEMPERMISSIONS = 1;
    private static final int LAYOUT_LAYOUTSPLASHAD = 2;
    private static final int LAYOUT_LAYOUTWELCOME1 = 3;
    private static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;
    private static final int LAYOUT_OPENACTIVITYAD = 5;
    private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;
    private static final int LAYOUT_OPENDIALOGAD = 7;
    private static final int LAYOUT_OPENDIALOGWEB = 8;
    private static final int LAYOUT_OPENFRAGMENTABOUT = 9;
    private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;
    private static final int LAYOUT_OPENINCLUDEHEADER = 11;
    private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

    // Maps layout resource ids to the local layout codes above.
    public static final SparseIntArray layoutCodes = new SparseIntArray(12);
    static {
        // Each resource id from ChildHostFragment is paired with its local code. The initial
        // capacity of 12 matches the number of entries, so the array does not grow while it is
        // filled. Keys must be distinct, since a second put with the same id would replace the
        // first code.
        layoutCodes.put(ChildHostFragment.open__item_permissions, LAYOUT__ITEMPERMISSIONS);
        layoutCodes.put(ChildHostFragment.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
        layoutCodes.put(ChildHostFragment.open__layout_welcome1,
                LAYOUT_LAYOUTWELCOME1);
        layoutCodes.put(ChildHostFragment.open__layout_welcome1_confirm,
                    LAYOUT_LAYOUTWELCOME1CONFIRM);
        layoutCodes.put(ChildHostFragment.open_activity_ad, LAYOUT_OPENACTIVITYAD);
        layoutCodes.put(ChildHostFragment.open_activity_container_title,
                    LAYOUT_OPENACTIVITYCONTAINERTITLE);
        layoutCodes.put(ChildHostFragment.open_dialog_ad, LAYOUT_OPENDIALOGAD);
        layoutCodes.put(ChildHostFragment.open_dialog_web, LAYOUT_OPENDIALOGWEB);
        layoutCodes.put(ChildHostFragment.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
        layoutCodes.put(ChildHostFragment.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
        layoutCodes.put(ChildHostFragment.open_include_header,
                        LAYOUT_OPENINCLUDEHEADER);
        layoutCodes.put(ChildHostFragment.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
    }

    /**
     * Returns the layout resource id registered for a tag, or 0 when the tag is null or absent
     * from TagLookup. The null check comes first because HashMap.get(null) would look up the null
     * key rather than fail. The ternary avoids unboxing a null Integer, which would throw
     * NullPointerException.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for one root view. For example, a layoutId equal to
     * ChildHostFragment.open_dialog_ad maps to code 7, and the LAYOUT_OPENDIALOGAD case checks the
     * tag and returns a new DialogAdBinding. A layoutId not in layoutCodes maps to 0, skips the
     * switch and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be verified, so it fails with a
            // RuntimeException whose message is decoded here rather than returning null.
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 202));
            }
            // Every code from 1 to 12 has a case, and each case either returns a binding or
            // throws.
            switch(localizedLayoutId) {
                case  LAYOUT__ITEMPERMISSIONS: {
                    // equals is called on the decoded expected string, so a non-null tag of any
                    // type can be compared without a cast.
                    if (StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
                        return new PermissionsBinding(component, view);
                    }
                    // A tag that does not match means the view came from another layout, so an
                    // IllegalArgumentException is thrown. Its message is built by the string table
                    // helper from a decoded entry, a fresh StringBuilder and the rejected tag. The
                    // later cases follow the same match-or-throw pattern, each with its own
                    // binding class.
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 69, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_LAYOUTSPLASHAD: {
                    if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new SplashAdBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 171, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_LAYOUTWELCOME1: {
                    if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                        return new Welcome1Binding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 193, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_LAYOUTWELCOME1CONFIRM: {
                    // Some cases decode with ByteStringDecoder and others with StringDecoder.
                    // Whichever one is used must yield exactly the tag the inflated layout
                    // carries, or every binding of that layout would throw here.
                    if (ByteStringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new Welcome1ConfirmBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 46, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENACTIVITYAD: {
                    if (StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new ActivityAdBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 205, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 90).equals(tag)) {
                        return new ActivityContainerTitleBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 78, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENDIALOGAD: {
                    if (ByteStringDecoder.decode(new byte[]{}, 194).equals(tag)) {
                        return new DialogAdBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 77, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENDIALOGWEB: {
                    if (StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new DialogWebBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 65, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENFRAGMENTABOUT: {
                    if (StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
                        return new AboutFragmentBinding2(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 115, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
                    if (ByteStringDecoder.decode(new byte[]{}, 239).equals(tag)) {
                        return new TabContainerBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 208, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENINCLUDEHEADER: {
                    if (ByteStringDecoder.decode(new byte[]{}, 203).equals(tag)) {
                        return new IncludeHeaderBinding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.composeMessage(new byte[]{}, 178, sb, tag);
                            throw new IllegalArgumentException(str);
                }
                case  LAYOUT_OPENITEMABOUTOPT2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new AboutOpt2Binding(component, view);
                    }
                    StringBuilder sb = new StringBuilder();
                    String str = StringTableDecoder.formatMessage(new byte[]{}, 219, sb, tag);
                            throw new IllegalArgumentException(str);
                }
            }
        }
        // Reached only for layout ids absent from layoutCodes, since every known code returns or
        // throws inside its case.
        return null;
    }

    /**
     * Multi-root overload. A null or empty array returns null at once, which also guards the
     * views[0] access below. For a known layout it checks only that the first root has a tag and
     * throws a RuntimeException when it does not. In every other case the result is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                        int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload; 0 means the layout is not
        // registered here, and the tag check is skipped.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 38));
            }
        }
        return null;
    }

    /**
     * Returns, in a fixed order, the other mappers the data binding runtime can consult for
     * layouts this mapper does not resolve. A new list is built on each call. The capacity of 9
     * equals the number of adds, so the list never resizes.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The androidx base adapters mapper is written with its fully qualified name because the
        // imported DataBinderMapperImpl added below comes from app.cache.storage and would
        // otherwise clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new NestedMapperOne());
        result.add(new NestedMapperTwo());
        result.add(new MapperThree());
        result.add(new AdTemplateDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new MapperFourteen());
        result.add(new MapperFifteen());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class TagLookup {
        /**
         * Filled once when TagLookup is first accessed, for example by the first getLayoutId call.
         * An initial capacity of 12 rounds up to a table of 16 with a resize threshold of 12 at
         * the default load factor of 0.75, so the twelve puts fit without rehashing.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

        static {
            // Each key is decoded during class initialization and must match the tag written into
            // the corresponding layout. If two keys decoded equal, the later put would replace the
            // earlier mapping, and getLayoutId would return only the later id.
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 157), ChildHostFragment.open__item_permissions);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 147), ChildHostFragment.open__layout_splash_ad);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 68), ChildHostFragment.open__layout_welcome1);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 253), ChildHostFragment.open__layout_welcome1_confirm);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 132), ChildHostFragment.open_activity_ad);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 242), ChildHostFragment.open_activity_container_title);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 210), ChildHostFragment.open_dialog_ad);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 176), ChildHostFragment.open_dialog_web);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 191), ChildHostFragment.open_fragment_about);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 9), ChildHostFragment.open_fragment_tab_container);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 42), ChildHostFragment.open_include_header);
            // This last entry completes twelve mappings whose values are the same twelve ids used
            // as layoutCodes keys. Every id returned by getLayoutId therefore has a local code in
            // getDataBinder.
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 157), ChildHostFragment.open_item_about_opt2);
        }
    }
}
