/*
 * Opens the web article screen for a clicked ad item, then lets the item's ad controller attach to
 * it. This listener and the BannerPresenter it creates share one ClickBinder, which holds the
 * context, the item and a lazily loaded controller.
 */
package ads.cpu.loader;

import android.content.Context;
import android.view.View;

import app.ads.model.AdViewController;
import app.ads.model.ResourceItem;
import app.news.web.NewsWebActivity;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final News360Impl.ClickBinder clickBinder;

    @Override
    public final void onClick(View view) {
        News360Impl.ClickBinder clickBinder = this.clickBinder;
        NewsWebActivity.Companion companion = NewsWebActivity.Companion;
        Context context = clickBinder.context;
        ResourceItem resourceItem = clickBinder.item;
        String str = resourceItem.getCode();
        // A null code or source becomes an empty string, so the screen is always started with two
        // non-null strings.
        String str2 = str == null ? "" : str;
        str = resourceItem.getSource();
        if (str == null) {
            str = "";
        }
        // The BannerPresenter is handed over as a callback and binds the controller later, when a
        // Boolean result comes back.
        companion.startActivity(context, str2, str, 1, new BannerPresenter(clickBinder));
        // The lazy value can be null; attach is then skipped, and the screen has still been
        // opened.
        AdViewController adViewController = (AdViewController) clickBinder.lazyData.getValue();
        if (adViewController != null) {
            adViewController.attach(clickBinder.context, clickBinder.item);
        }
    }

    public ActivityLaunchClickListener(News360Impl.ClickBinder clickBinder) {
        this.clickBinder = clickBinder;
    }
}
