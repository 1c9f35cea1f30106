/*
 * Declares an empty interface the controller accepts as its image listener.
 */
package app.camera.control

interface ImageListener
