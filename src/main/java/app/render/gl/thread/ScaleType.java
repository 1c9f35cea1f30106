package app.render.gl.thread;

/** How the camera frame is laid into the view: whole inside it, or covering it with the overflow cut off. */
public enum ScaleType {
    FIT,
    CENTER_CROP
}
