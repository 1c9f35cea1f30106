/*
 * Adapts a ProgressListener call to add views through the held ViewHost. The first argument is
 * cast to the parent ViewGroup and the second to a raw List of views. The host is null-checked
 * before addViews runs.
 */
package ads.dialog.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.media.model.ProgressListener;
import lang.runtime.checks.NullChecks;
import render.host.ViewHost;
import support.text.codec.cipher.TextDecoder;

public final class ViewAdder implements ProgressListener {
    public final ViewHost host;

    public ViewAdder(ViewHost viewHost) {
        this.host = viewHost;
    }

    @Override
    public final void accept(Object container, Object children) {
        ViewHost holder = this.host;
        ViewGroup parent = (ViewGroup) container;
        List views = (List) children;
        int i = NativeMediaAd.VIEW_TYPE;
        NullChecks.checkNotNull(holder, TextDecoder.decode(new byte[0], 230));
        // (-1, -1) means MATCH_PARENT for both width and height in the FrameLayout params handed
        // to addViews.
        holder.addViews(parent, views, new FrameLayout.LayoutParams(-1, -1));
    }
}
