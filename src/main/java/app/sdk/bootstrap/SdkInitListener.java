/*
 * Shared listener for the DPSdkConfig init callback. It logs whether SDK setup succeeded and
 * publishes that flag to SdkBootstrap.initResult for observers.
 */
package app.sdk.bootstrap;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.store3.StoreLabel;
import app.core.base.ads.log.Logger;
import app.shared.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    /**
     * A single shared instance suffices because the listener holds no state.
     */
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean success) {
        SdkBootstrap sdkBootstrap = SdkBootstrap.INSTANCE;
        Logger.info$default(StoreLabel.defaultLabel,
                StringDecoder.decode(new byte[]{}, 243),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},
                        176), success), null, 4, null);
        // The raw flag is posted, false included, so observers can react to a failed init as well.
        SdkBootstrap.initResult.postValue(success);
    }
}
