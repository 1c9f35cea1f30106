/*
 * Declares an empty interface the controller stores through setStateCallback.
 */
package app.camera.control

interface StateCallback
