/*
 * Holds one process-wide shared instance with a camera listener, an enabled flag and a pivot
 * helper.
 */
package app.camera.control;

import app.gl.geometry.Pivot;

public class GlobalState {

    public static final GlobalState instance = new GlobalState();

    public CameraEvents listener = null;
    public boolean enabled = false;

    public Pivot helper = new Pivot();

}
