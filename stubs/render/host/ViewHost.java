// Stand-in for the ad SDK's native ad that takes the views of its card (click/impression tracking); not rebuilt.
package render.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public interface ViewHost {
    void addViews(ViewGroup parent, List<View> views, FrameLayout.LayoutParams params);
}
