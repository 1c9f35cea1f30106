/*
 * Maps the app's data-binding layouts to their generated binding classes. Layout resource ids are
 * first turned into small internal constants through layoutIdMap. A view only becomes a binding
 * when its tag equals the string expected for that layout. LayoutIdLookup turns tag strings back
 * into layout ids, and the mapper also returns further mappers that handle layouts it does not
 * know.
 */
package app.console.remote.config;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.autosize.BindingMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.console.remote.config.binding.ConsoleLayoutBinding;
import app.ui.binding.item.ContentFlowBinding;
import app.ui.binding.item.RecvCheckBinding;
import app.ui.binding.item.TablesBinding;
import app.router.MapperFifteen;
import app.lib.core.mapping.first.NestedMapperOne;
import app.lib.core.mapping.second.NestedMapperTwo;
import app.util.strings.format.StringTableDecoder;
import app.util.text.codec.GlLayer;

public class AwardDialog extends o000o0o0 {
    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    /**
     * Keyed by layout resource id. SparseIntArray.get reads an absent key as 0, which both create
     * methods treat as an unknown layout and answer with null.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

    static {
        layoutIdMap.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        layoutIdMap.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        layoutIdMap.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        layoutIdMap.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }

    /**
     * Reverse lookup from tag string to layout resource id, filled once with four entries, one per
     * layout above.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(4);

        static {
            layoutIdMap.put(GlLayer.decode(new byte[]{}, 170), R.layout.nqdt_layout_console);
            layoutIdMap.put(GlLayer.decode(new byte[]{}, 212), R.layout.ppp_item_console);
            layoutIdMap.put(GlLayer.decode(new byte[]{}, 146), R.layout.ppp_layout_console);
            layoutIdMap.put(GlLayer.decode(new byte[]{}, 41), R.layout.ppp_layout_console_list);
        }
    }

    /**
     * Returns the layout resource id for a tag, or 0 when the tag is null or is not one of the
     * four known tags, so callers test for 0 rather than null.
     */
    @Override
    public int o000o0o0(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single root view. An unknown layout gives null. A known layout
     * needs a non-null view tag, or a RuntimeException is thrown. The tag must also equal the
     * string expected for that layout, or an IllegalArgumentException naming the tag is thrown.
     * For example, ppp_item_console maps to constant 2 and, with a matching tag, yields a
     * ContentFlowBinding.
     */
    @Override
    public ViewDataBinding o0oo0o0(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 159));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_NQDTLAYOUTCONSOLE:  {
                    if(GlLayer.decode(new byte[]{}, 45).equals(tag)) {
                        return new RecvCheckBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPITEMCONSOLE:  {
                    if(GlLayer.decode(new byte[]{}, 11).equals(tag)) {
                        return new ContentFlowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLE:  {
                    if(GlLayer.decode(new byte[]{}, 25).equals(tag)) {
                        return new ConsoleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.composeMessage(new byte[]{}, 121, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLELIST:  {
                    if(GlLayer.decode(new byte[]{}, 124).equals(tag)) {
                        return new TablesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringTableDecoder.buildMessage(new byte[]{}, 171, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    /**
     * Variant for several root views. A null or empty array gives null, and for a known layout
     * only the first view's tag is checked, throwing when it is null. Every path that does not
     * throw returns null.
     */
    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent bindingComponent,
                                               View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(GlLayer.decode(new byte[]{}, 160));
            }
        }
        return null;
    }

    /**
     * Returns a new list of six further mappers in a fixed order, which the runtime can consult
     * for layouts this mapper does not cover.
     */
    @Override
    public List<o000o0o0> oOOOoOo0() {
        List<o000o0o0> result = new ArrayList<o000o0o0>(6);
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new NestedMapperOne());
        result.add(new NestedMapperTwo());
        result.add(new AdTemplateDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new MapperFifteen());
        return result;
    }

}
