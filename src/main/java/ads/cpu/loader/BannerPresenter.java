/*
 * Receives a Boolean result as a callback, logs it, then binds the item's lazily loaded ad
 * controller to the context and item held in the shared ClickBinder.
 */
package ads.cpu.loader;

import app.log2.Logger;
import app.store3.StoreLabel;
import app.ads.model.AdViewController;
import app.media.model.Callback2;
import app.util.text.codec.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPresenter implements Callback2 {
    public final News360Impl.ClickBinder clickBinder;

    @Override
    public final void accept(Object obj) {
        News360Impl.ClickBinder clickBinder = this.clickBinder;
        // Any type other than Boolean throws ClassCastException; a null passes through and is
        // appended to the log text as "null".
        Boolean valueOf = (Boolean) obj;
        StoreLabel.BANNER.info(TextDecoder.decode(new byte[]{}, 4), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 235), valueOf), null);
        // The bind is skipped when the lazy value is null.
        AdViewController adViewController = (AdViewController) clickBinder.lazyData.getValue();
        if (adViewController != null) {
            adViewController.bind(clickBinder.context, clickBinder.item);
        }
    }

    public BannerPresenter(News360Impl.ClickBinder clickBinder) {
        this.clickBinder = clickBinder;
    }
}
