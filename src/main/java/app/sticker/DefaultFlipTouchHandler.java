/*
 * Concrete subclass of FlipTouchHandler with no overrides, giving an instantiable flip handler.
 */
package app.sticker;

public class DefaultFlipTouchHandler extends FlipTouchHandler {
}
