/*
 * Binds a content item from the Baidu mobads SDK to views that arrive later in a ViewBundle. On
 * accept it registers the bundle's main view, its view list and its hidden-view list for
 * interaction. It attaches a CpuStatusListener built from the main view's context, the bundle name
 * and the stored ResourceItem.
 */
package app.sdk.bootstrap;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.ads.model.ResourceItem;
import app.ads.model.ViewBundle;
import app.media.model.Callback2;
import app.shared.text.codec.strings.StringDecoder;
import app.util.text.decoding.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CpuDataClickListener implements Callback2 {

    public final IBasicCPUData cpuData;
    /**
     * Handed to each CpuStatusListener created in accept.
     */
    public final ResourceItem listener;

    public CpuDataClickListener(IBasicCPUData iBasicCPUData, ResourceItem resourceItem) {
        this.cpuData = iBasicCPUData;
        this.listener = resourceItem;
    }

    @Override // app.media.model.Callback2
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        ResourceItem resourceItem = this.listener;
        ViewBundle viewBundle = (ViewBundle) obj;
        Intrinsics.checkNotNullParameter(iBasicCPUData,
                TextDecoder.decode(new byte[]{}, 175));
        Intrinsics.checkNotNullParameter(resourceItem,
                StringDecoder.decode(new byte[]{}, 202));

        View view = viewBundle.getView();
        List<View> views = viewBundle.getViews();
        List<View> hiddenViews = viewBundle.getHiddenViews();
        // The context comes from the main view, so getView must return a non-null view or this
        // line throws NullPointerException.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                TextDecoder.decode(new byte[]{}, 232));

        // Each accept call registers again with a fresh status listener that carries that bundle's
        // name.
        iBasicCPUData.registerViewForInteraction(view, views, hiddenViews,
                new CpuAdLoader.CpuStatusListener(context, viewBundle.getName(), resourceItem));
    }
}
