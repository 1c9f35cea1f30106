/*
 * Builds a blur filter program on top of OffscreenFilter. When the program is built, it caches
 * five uniform locations and loads two asset textures; release() deletes those textures. The
 * scale, offset, texture and location fields are public and are not read within this class, so
 * they hold real values only after buildProgram() has run.
 */
package app.gfx.effect;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.filter.OffscreenFilter;
import app.gl.util.GlUtils;
import app.util.StringDecoder;
import guard.strings.StringCipher;

public class BlurRenderer extends OffscreenFilter {

    public int textureUniform;
    public int colorUniform;
    public int matrixUniform;
    public int blurDirectionUniform;
    public int radiusUniform;

    public float scaleX;
    public float scaleY;

    // Textures loaded in buildProgram() and freed in release()
    public int textureA;
    public int textureB;

    public BlurRenderer(Context context) {
        super(context, StringCipher.decode(new byte[]{}, 145), GlUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 175)));
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        // These lookups come after super.buildProgram() so that they query the program the parent
        // just built.
        textureUniform = GLES30.glGetUniformLocation(programHandle, StringCipher.decode(new byte[]{}, 157));
        matrixUniform = GLES30.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 14));
        colorUniform = GLES30.glGetUniformLocation(programHandle, StringCipher.decode(new byte[]{}, 22));
        blurDirectionUniform = GLES30.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 217));
        radiusUniform = GLES30.glGetUniformLocation(programHandle, StringCipher.decode(new byte[]{}, 15));
        // Each build replaces both texture names, so release() deletes only the pair stored last.
        textureA = GlUtils.loadTexture(context, StringCipher.decode(new byte[]{}, 46));
        textureB = GlUtils.loadTexture(context, StringDecoder.decode(new byte[]{}, 97));
        // These are fixed starting values, overwritten on every build even if a caller changed
        // them.
        scaleX = 1.040816F;
        sampleOffset = 0.01960784F;
        scaleY = 1.0F;
    }

    public float sampleOffset;


    @Override
    public void release() {
        super.release();
        // The parent releases first, then both textures go in one call, using count 2 and a fresh
        // array read from offset 0. GL silently ignores names that are 0, so this is harmless if
        // buildProgram() never ran.
        GLES30.glDeleteTextures(2, new int[]{textureA, textureB}, 0);
    }
}
