/*
 * Routes a TypedSlot to the ad controller. The ordinal of the slot owner's enum picks show (3),
 * preload (4) or load (7), and each is called with the activity and the slot value cast to
 * RequestEntry. Other ordinals and a null controller do nothing.
 */
package app.sdk.bootstrap;

import androidx.fragment.app.FragmentActivity;

import app.ads.model.AdViewController;
import app.ui.config.model.TypedSlot;
import app.request.state.RequestEntry;
import app.media.model.Callback2;
import app.shared.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdActionListener implements Callback2 {

    public final FragmentActivity activity;
    /**
     * May be null; every branch checks it before calling it.
     */
    public final AdViewController adController;

    public AdActionListener(AdViewController adViewController, FragmentActivity fragmentActivity) {
        this.adController = adViewController;
        this.activity = fragmentActivity;
    }

    @Override // app.media.model.Callback2
    public final void accept(Object obj) {
        AdViewController adViewController = this.adController;
        FragmentActivity activity = this.activity;
        TypedSlot typedSlot = (TypedSlot) obj;
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, 11));
        // Pick the controller action from the slot's enum position.
        int ordinal = typedSlot.getOwner().ordinal();
        // For example, ordinal 4 fails this test, matches the next one and preloads; ordinal 5
        // fails all three tests and returns without calling anything.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && adViewController != null) {
                    // The slot value must be a RequestEntry for these owners, otherwise the cast
                    // throws ClassCastException.
                    adViewController.load(activity, (RequestEntry) typedSlot.getValue());
                    return;
                }
                return;
            }
            if (adViewController != null) {
                adViewController.preload(activity, (RequestEntry) typedSlot.getValue());
                return;
            }
            return;
        }
        if (adViewController != null) {
            adViewController.show(activity, (RequestEntry) typedSlot.getValue());
        }
    }
}
