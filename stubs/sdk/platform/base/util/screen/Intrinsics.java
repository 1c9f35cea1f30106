// Stand-in for the game platform SDK's screen size value (sdk.platform).
package sdk.platform.base.util.screen;

public final class Intrinsics {
    public final int width;
    public final int height;

    public Intrinsics(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
