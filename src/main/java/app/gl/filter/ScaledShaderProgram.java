/*
 * Extends OffscreenFilter with two scale uniforms. buildProgram looks up their locations, and
 * setScale then stores a scale pair and uploads unitScale divided by each scale. For that reason
 * setScale only reaches the right uniforms after buildProgram has run. Shader sources come from
 * two asset files, or from caller strings through the second constructor.
 */
package app.gl.filter;

import android.content.Context;
import android.opengl.GLES20;

import app.codec.strings.MARSocket;
import app.gl.util.GlUtils;
import app.text.StringDecoder;

public class ScaledShaderProgram extends OffscreenFilter {
    public float scaleX;
    public float scaleY;
    public int scaleYLocation;
    public int scaleXLocation;

    /**
     * This is the numerator of the uploaded values: with the default 1, a scale of 4 uploads 0.25,
     * and setting it to 2 uploads 0.5.
     */
    public float unitScale = 1;

    public ScaledShaderProgram(Context context) {
        super(context,
                GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 162)),
                GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 94)));
    }

    public ScaledShaderProgram(Context context, String vs, String fs) {
        super(context, vs, fs);
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        scaleXLocation = GLES20.glGetUniformLocation(programHandle, MARSocket.decode(new byte[]{}, 201));
        scaleYLocation = GLES20.glGetUniformLocation(programHandle, MARSocket.decode(new byte[]{}, 70));
    }

    // The uniforms get the reciprocal of each scale, or 0 for a zero scale.
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        // Testing for zero first keeps the division from sending infinity to the shader.
        if (this.scaleX != 0)
            setUniformFloat(scaleXLocation, unitScale / this.scaleX);
        else
            setUniformFloat(scaleXLocation, 0);

        if (this.scaleY != 0)
            setUniformFloat(scaleYLocation, unitScale / this.scaleY);
        else
            setUniformFloat(scaleYLocation, 0);
    }

}
