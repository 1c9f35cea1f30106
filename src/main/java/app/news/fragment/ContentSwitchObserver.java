/*
 * Reacts to an app-config result by choosing which child fragment fills the news page of the host
 * NewsFragment. A successful result whose config app id matches one decoded value gets a
 * NewsTTFragment. Any other non-null config gets a NewsSingleFragment at position 1, or an
 * ActionCallback fragment at other positions, and each is given the host's position and title. A
 * chosen fragment is stored on the host, hides the content layout and is shown in the container; a
 * failed result or missing config builds no fragment and leaves the content layout visible.
 */
package app.news.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.store3.StoreLabel;
import app.ads.model.AppConfig;
import app.core.base.ads.log.Logger;
import app.media.model.ApiResult;
import app.storage5.DialogHelper;
import app.news.databinding.ResourceIds;
import app.client.news.ui.databinding.ResultDispatcher;
import app.news.factory.ActionCallback;
import app.feed.ui.fragment.callback.NewsSingleFragment;
import app.news.ui.NewsTTFragment;
import app.shared.text.codec.strings.StringDecoder;
import app.util.bundle.decoding.BundleFactory;
import app.util.text.decoding.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSwitchObserver implements Observer {

    /**
     * Supplies position, title, binding and the child fragment manager, and receives the chosen
     * fragment in its dialogFragment field.
     */
    public final NewsFragment host;

    public ContentSwitchObserver(NewsFragment newsFragment) {
        this.host = newsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsFragment host = this.host;
        ApiResult apiResult = (ApiResult) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullExpressionValue(apiResult,
                TextDecoder.decode(new byte[]{}, 159));

        // Stays null on a failed result or a null config, which sends control to the final branch
        // that shows the content layout instead.
        Fragment fragment = null;

        if (apiResult.isSuccess()) {
            AppConfig appConfig = (AppConfig) apiResult.getData();
            if (appConfig == null) {
                Logger.info$default(StoreLabel.defaultLabel,
                        StringDecoder.decode(new byte[]{}, 137),
                        TextDecoder.decode(new byte[]{}, 168),
                        null, 4, null);
            } else if (Intrinsics.areEqual(appConfig.getAppId(),
                    TextDecoder.decode(new byte[]{}, 80))) {
                NewsTTFragment.Companion tTCompanion = NewsTTFragment.Companion;
                int i = host.position;
                String str = host.title;
                // BundleFactory builds the bundle from the title, then position and title are put
                // under their own keys, so the fragment's arguments carry both.
                Bundle bundle = BundleFactory.newBundle(new byte[]{}, 232, str);
                bundle.putInt(StringDecoder.decode(new byte[]{}, 9), i);
                bundle.putString(StringDecoder.decode(new byte[]{}, 87), str);
                NewsTTFragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(bundle);
                fragment = newsTTFragment;
            } else {
                int i2 = host.position;
                // Position 1 gets the single-feed fragment with a null second argument; for
                // example, position 2 with any title falls through to the ActionCallback branch
                // below.
                if (i2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(host.title, null);
                } else {
                    ActionCallback.Companion newInstance2 = ActionCallback.Companion;
                    String str2 = host.title;
                    Intrinsics.checkNotNullParameter(str2,
                            StringDecoder.decode(new byte[]{}, 201));
                    // Unlike the first branch, this bundle starts empty and holds just the
                    // position and title.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(TextDecoder.decode(new byte[]{}, 44), i2);
                    bundle2.putString(TextDecoder.decode(new byte[]{}, 15), str2);
                    ActionCallback fragment2 = new ActionCallback();
                    fragment2.setArguments(bundle2);
                    fragment = fragment2;
                }
            }
        }
        if (fragment != null) {
            host.removeChildFragment();
            // After this the content layout gets visibility 8 (View.GONE), so only the new
            // fragment's container is seen.
            host.dialogFragment = fragment;
            ((ResultDispatcher) host.getBinding()).contentLayout.setVisibility(8);
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                    StringDecoder.decode(new byte[]{}, 28));
            // Using the host's child fragment manager ties the shown fragment's lifecycle to the
            // host fragment.
            dialogHelper.show(childFragmentManager, fragment, ResourceIds.container_layout, "");
            // Returning here skips the fallback below, which sets visibility 0 (View.VISIBLE) so
            // the original content stays on screen when no fragment was built.
            return;
        }
        ((ResultDispatcher) host.getBinding()).contentLayout.setVisibility(0);
    }
}
