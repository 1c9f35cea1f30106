/*
 * Holds a pivot point whose coordinates both default to 0.5.
 */
package app.gl.geometry;

public class Pivot {
    public float pivotX=0.5f;
    public float pivotY=0.5f;

}
