/*
 * Reacts to each Boolean the observed source emits for a NewsTTFragment. When the decoder check on
 * that value passes, it hides the empty view and embeds a DPSdk news widget fragment in the
 * container layout. Otherwise it only starts SDK initialization, using the view model's cache key.
 */
package app.news.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.storage5.DialogHelper;
import app.client.feature.news.R;
import app.client.feature.news.databinding.ItemBinding;
import app.sdk.bootstrap.SdkBootstrap;
import app.strings.table.codec.core.StringTableDecoder;

public final class TabsVisibilityObserver implements Observer {
    public final NewsTTFragment newsFragment;

    public TabsVisibilityObserver(NewsTTFragment newsTTFragment) {
        this.newsFragment = newsTTFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsTTFragment newsFragment = this.newsFragment;
        Boolean bool = (Boolean) obj;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        if (StringTableDecoder.decodeBoolean(new byte[]{}, 215, bool)) {
            ((ItemBinding) newsFragment.getBinding()).emptyView.setVisibility(8);
            NewsTTViewModel newsTTViewModel = (NewsTTViewModel) newsFragment.getViewModel();
            int i = newsFragment.tabIndex;
            Objects.requireNonNull(newsTTViewModel);
            // A tabIndex of 1 selects the single-tab news widget, and any other value, such as 0
            // or 2, builds the multi-tab one. Both are built from the same params.
            IDPWidget createNewsTabs = i == 1 ? DPSdk.factory().createNewsOneTab(newsTTViewModel.createNewsParams()) : DPSdk.factory().createNewsTabs(newsTTViewModel.createNewsParams());
            Fragment fragment = createNewsTabs.getFragment();
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
            // The widget fragment is shown through the child fragment manager, which ties it to
            // this fragment and places it into container_layout.
            dialogHelper.show(childFragmentManager, fragment, R.id.container_layout, "");
            return;
        }
        SdkBootstrap sdkBootstrap = SdkBootstrap.INSTANCE;
        Context requireContext = newsFragment.requireContext();
        // On this path no widget is created; only initialization is started with the context and
        // the cache key.
        SdkBootstrap.init(requireContext, ((NewsTTViewModel) newsFragment.getViewModel()).getCacheKey());
    }
}
