/*
 * Declares an empty marker interface with no members for camera events.
 */
package app.camera.control

interface CameraEvents
