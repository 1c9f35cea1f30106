/*
 * Resolves layout tags and layout resource ids to data binding objects for two layouts, and
 * supplies a list of further binder mappers. A tag string becomes a layout resource id through
 * LayoutIds.layoutIdLookup. A layout resource id becomes a local index of 1 or 2 through
 * layoutIds, and that index selects which binding class is built once the view's tag has been
 * checked. Both tables are filled in static initializers, so they are complete before any method
 * runs, and both hold the same two layout resource ids.
 */
package app.databinding4;

import O00ooo0O.oo0ooOOO.o000o0o0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.ancandroidwak.hxbctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LayoutBinderMapper;

import app.common.binding.ActionContext;
import app.main.databinding4.impl.PrimaryLayoutBinding;
import app.main.databinding4.impl.SecondaryLayoutBinding;
import app.main.widget.CleanupDataBinderMapper;
import app.cleanup.ui3.CleanupxDataBinderMapper;
import app.util.format.message.DecodedMessage;
import app.util.text.codec.GlLayer;

public class ActionCallback extends o000o0o0 {
    // Maps layout tag keys to layout resource ids.
    public static class LayoutIds {
        /**
         * Sized for the two entries put in the static block below. The keys come from decoder
         * calls, so the accepted tags are fixed when the class loads.
         */
        public static final HashMap<String, Integer> layoutIdLookup =
                new HashMap<String, Integer>(2);

        static {
            layoutIdLookup.put(GlLayer.StringDecoder.decode(new byte[]{}, 35), R.layout.a2y);
            layoutIdLookup.put(GlLayer.StringDecoder.decode(new byte[]{}, 22), R.layout.dw6);
        }
    }
    // Maps layout resource ids to the local layout index.
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
        // leaves 0 to mean an unknown layout in the methods below.
        layoutIds.put(R.layout.a2y, 1);
        layoutIds.put(R.layout.dw6, 2);
    }
    /**
     * Returns the layout resource id for a tag. A null tag returns 0 without a lookup, and a tag
     * that is neither key also returns 0.
     */
    @Override
    public int o000o0o0(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIdLookup.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for one root view. The layout id is mapped to its local index, and the
     * view's tag must be non-null and equal the expected tag for that layout. Any other tag throws
     * IllegalArgumentException with a message built from that tag.
     */
    @Override
    public ViewDataBinding o0oo0o0(
            DataBindingComponent component, View view, int layoutId) {
                int localizedLayoutId = layoutIds.get(layoutId);
        // For example, R.layout.dw6 maps to 2 and leads to a SecondaryLayoutBinding. An id in
        // neither table gives 0, skips the switch and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view carries no tag is rejected here, before the switch
            // compares tags.
            if(tag == null) throw new RuntimeException(GlLayer.StringDecoder.decode(new byte[]{}, 31));
            switch(localizedLayoutId) {
                case 1: {
                    if(GlLayer.StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new PrimaryLayoutBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(DecodedMessage.build(new byte[]{}, 48, builder, tag));
                }
                case 2: {
                    if(GlLayer.StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                        return new SecondaryLayoutBinding(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(DecodedMessage.build(new byte[]{}, 104, builder, tag));
                }
            }
        }
        return null;
    }

    /**
     * In the multi-view form, a null or empty array returns null before any lookup. For a known
     * layout only the first view's tag is checked, and it throws RuntimeException when that tag is
     * null.
     */
    @Override
    public ViewDataBinding oO0oOo0O(DataBindingComponent component, View[] views,
                                                   int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException(GlLayer.StringDecoder.decode(new byte[]{}, 148));
        }
        return null;
    }

    /**
     * Builds a new list on every call and keeps the mappers in the order they are added. The
     * initial capacity of 45 equals the number of add calls, so the list is never resized.
     */
    @Override
    public List<o000o0o0> oOOOoOo0() {
        final List<o000o0o0> result = new ArrayList<o000o0o0>(45);
        result.add(new O00ooo0O.oo0ooOOO.o0OoooO0.o0oo0o0.oOOOoOo0());
        result.add(new app.plugin.binding.PluginBinderMapper());
        result.add(new app.kit.components.ui.basic.BasicBinderMapper());
        result.add(new app.kit.components.ui.extended.ExtendedBinderMapper());
        result.add(new app.kit.components.state.StateBinderMapper());
        result.add(new app.modules.sections.overview.OverviewBinderMapper());
        result.add(new app.modules.sections.summary.SummaryBinderMapper());
        result.add(new app.modules.sections.history.HistoryBinderMapper());
        result.add(new app.modules.sections.status.StatusBinderMapper());
        result.add(new app.modules.sections.records.RecordsBinderMapper());
        result.add(new app.modules.sections.options.OptionsBinderMapper());
        result.add(new app.modules.sections.tools.ToolsBinderMapper());
        result.add(new app.modules.sections.extras.ExtrasBinderMapper());
        result.add(new app.modules.sections.preview.PreviewBinderMapper());
        result.add(new app.modules.sections.result.ResultBinderMapper());
        result.add(new app.modules.sections.progress.ProgressBinderMapper());
        result.add(new app.modules.sections.report.ReportBinderMapper());
        result.add(new app.modules.sections.queue.QueueBinderMapper());
        result.add(new app.modules.sections.notice.NoticeBinderMapper());
        result.add(new app.modules.sections.about.AboutBinderMapper());
        result.add(new app.main.core.CoreBinderMapper());
        result.add(new app.main.shared.SharedBinderMapper());
        result.add(new app.main.feature.binding.FeatureBinderMapper());
        result.add(new app.main.page.PageBinderMapper());
        result.add(new app.main.panel.PanelBinderMapper());
        result.add(new app.main.screen.ScreenBinderMapper());
        result.add(new app.main.dialog.DialogBinderMapper());
        result.add(new CleanupxDataBinderMapper());
        result.add(new app.main.list.header.HeaderBinderMapper());
        result.add(new app.main.list.item.ItemBinderMapper());
        result.add(new app.main.list.footer.FooterBinderMapper());
        result.add(new app.main.card.CardBinderMapper());
        result.add(new app.main.tab.binding.TabBinderMapper());
        result.add(new app.main.menu.MenuBinderMapper());
        result.add(new app.main.toolbar.ToolbarBinderMapper());
        result.add(new app.main.banner.BannerBinderMapper());
        result.add(new app.main.detail.DetailBinderMapper());
        result.add(new CleanupDataBinderMapper());
        result.add(new app.main.profile.ProfileBinderMapper());
        result.add(new ActionContext());
        result.add(new app.extensions.remote.binding.RemoteBinderMapper());
        result.add(new app.extensions.local.cache.CacheBinderMapper());
        result.add(new app.extensions.local.store.StoreBinderMapper());
        result.add(new app.extensions.local.sync.SyncBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }
}
