/*
 * Turns a click on whichever view it is attached to into one call of retry() on the ActionCallback
 * passed in at construction, ignoring the clicked view.
 */
package app.news.factory;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ActionCallback fragment;

    public RetryClickListener(ActionCallback actionCallback) {
        this.fragment = actionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionCallback fragment = this.fragment;
        ActionCallback.Companion companion = ActionCallback.Companion;
        fragment.retry();
    }
}
