/*
 * Reacts to each ApiResult the observed source emits for an ActionCallback fragment. It first
 * hides the loading view. On success it feeds the returned list of StringPair items into the
 * fragment's BannerPresenter, which also serves as the RecyclerView adapter, and then titles each
 * tab with the matching item's key. On failure, or on success with no data, it keeps the current
 * items and shows the empty view only if the presenter holds none yet.
 */
package app.news.factory;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.ads.model.StringPair;
import app.media.model.ApiResult;
import app.client.feature.news.R;
import app.client.feature.news.databinding.NewsBinding;
import app.sdk.bootstrap.ItemMapper;
import app.ui.text.AutoSizeTextView;

public final class TabsObserver implements Observer {
    public final ActionCallback fragment;

    public TabsObserver(ActionCallback actionCallback) {
        this.fragment = actionCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActionCallback fragment = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        ActionCallback.Companion companion = ActionCallback.Companion;
        ((NewsBinding) fragment.getBinding()).loadingView.setVisibility(8);
        if (apiResult.isSuccess()) {
            List list = (List) apiResult.getData();
            // A null or empty result leaves the presenter's existing items untouched, so an
            // earlier successful load stays on screen and the empty view appears only when nothing
            // was loaded before.
            if (list == null || list.isEmpty()) {
                Collection<StringPair> items = fragment.getPresenter().items;
                if (items == null || items.isEmpty()) {
                    ((NewsBinding) fragment.getBinding()).emptyBinding.emptyView.setVisibility(0);
                }
                return;
            }
            // The presenter is attached as the adapter only on the first non-empty result; later
            // results reuse the same adapter.
            if (((NewsBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                ((NewsBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getPresenter());
            }
            ActionCallback.BannerPresenter presenter = fragment.getPresenter();
            // The item list is replaced as a whole, and refresh() then redraws from the new list.
            presenter.items = list;
            presenter.refresh();
            final int tabCount = ((NewsBinding) fragment.getBinding()).tabLayout.getTabCount();
            if (tabCount <= 0) {
                return;
            }
            // Tab i is paired with item i. With 3 tabs the loop visits i = 0, 1 and 2, and it
            // returns once i2 reaches tabCount.
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.Tab tab = ((NewsBinding) fragment.getBinding()).tabLayout.getTabAt(i);
                if (tab != null) {
                    List<StringPair> items = fragment.getPresenter().items;
                    final StringPair stringPair = items == null ? null : items.get(i);
                    if (stringPair != null) {
                        tab.setText(stringPair.getKey());
                        ItemMapper itemMapper = ItemMapper.INSTANCE;
                        Context requireContext = fragment.requireContext();
                        // Each titled tab gets a new AutoSizeTextView as its custom view. The view
                        // is coloured from the news_color_tab state list, so its colour can follow
                        // the tab's state.
                        AutoSizeTextView autoSizeTextView = new AutoSizeTextView(requireContext);
                        autoSizeTextView.setText(stringPair.getKey());
                        // Tab title size: 18 in unit 1 (sp), scaled by the helper's factor
                        autoSizeTextView.setBaseTextSize(18.0f);
                        autoSizeTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                        tab.setCustomView(autoSizeTextView);
                    }
                }
                if (i2 >= tabCount) {
                    return;
                }
                i = i2;
            }
        } else {
            // On failure the current items are kept, and a short toast (length 0) is shown whether
            // or not the empty view appears.
            Collection<StringPair> items = fragment.getPresenter().items;
            if (items == null || items.isEmpty()) {
                ((NewsBinding) fragment.getBinding()).emptyBinding.emptyView.setVisibility(0);
            }
            Toast.makeText(fragment.requireContext(), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 98), 0).show();
        }
    }
}
