/*
 * Builds an OffscreenFilter whose shader sources are two asset files read through
 * GlUtils.readAssetText, then looks up one extra uniform location after the program is built.
 */
package app.gl.filter;

import android.content.Context;
import android.opengl.GLES30;

import app.codec.strings.MARSocket;
import app.gl.util.GlUtils;
import app.text.StringDecoder;

public class Gles30ShaderProgram extends OffscreenFilter {
    public int uniformLocation3;

    public Gles30ShaderProgram(Context context) {
        super(context,
                GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 111)),
                GlUtils.readAssetText(context, MARSocket.decode(new byte[]{}, 241)));
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        // This lookup runs after super.buildProgram() so that it uses the programHandle that call
        // leaves behind.
        uniformLocation3 = GLES30.glGetUniformLocation(programHandle, MARSocket.decode(new byte[]{}, 129));
    }
}
