/*
 * Sets up an offscreen filter whose shader text comes from a StringCipher-decoded string and an
 * asset read via GlUtils. Once the program is built, it caches three uniform locations.
 */
package app.gfx.effect;

import android.content.Context;
import android.opengl.GLES20;

import app.gl.filter.OffscreenFilter;
import app.gl.util.GlUtils;
import app.util.StringDecoder;
import guard.strings.StringCipher;

public class BasicShader extends OffscreenFilter {
    public int textureUniform, colorUniform, matrixUniform;
    public float alpha;

    public BasicShader(Context context) {
        super(context, StringCipher.decode(new byte[]{}, 15), GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 18)));
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        // Runs after super.buildProgram() so that programHandle refers to the program built there;
        // GL returns -1 for any uniform name the program lacks.
        textureUniform = GLES20.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 15));
        matrixUniform = GLES20.glGetUniformLocation(programHandle, StringCipher.decode(new byte[]{}, 4));
        colorUniform = GLES20.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 202));
        // Each rebuild resets alpha to fully opaque.
        alpha = 1.0F;
    }
}
