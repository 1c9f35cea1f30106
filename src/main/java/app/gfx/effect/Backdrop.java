/*
 * Builds a LayeredRenderer whose two shader sources are both read as asset text, each asset path
 * coming from a decoded byte string.
 */
package app.gfx.effect;

import android.content.Context;
import app.gl.util.GlUtils;
import app.support.text.StringCodec;
import app.util.StringDecoder;

public class Backdrop extends LayeredRenderer {

    public Backdrop(Context context) {
        super(context,
                GlUtils.readAssetText(context,
                        StringDecoder.decode(new byte[]{}, 34)),
                GlUtils.readAssetText(context,
                        StringCodec.decode(new byte[]{}, 184)));
    }
}
