/*
 * Declares an empty interface the controller stores through setDisplayTarget.
 */
package app.camera.control

interface SurfaceProvider
