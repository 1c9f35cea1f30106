/*
 * Extends OffscreenFilter so that building the program also looks up one extra uniform location
 * and keeps it for callers.
 */
package app.gfx.effect;

import android.content.Context;
import android.opengl.GLES30;
import app.gl.filter.OffscreenFilter;
import app.util.StringDecoder;

public class ChildHostFragment extends OffscreenFilter {

    public int uniformLocation2;

    public ChildHostFragment(Context c, String vs, String fs) {
        super(c, vs, fs);
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        // Runs after super.buildProgram() so the lookup uses the programHandle that build leaves.
        uniformLocation2 = GLES30.glGetUniformLocation(programHandle,
                StringDecoder.decode(new byte[]{}, 124));
    }

}
