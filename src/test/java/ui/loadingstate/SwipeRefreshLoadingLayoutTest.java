/*
 * Builds a SwipeRefreshLoadingLayout in code with one content child and checks that the empty and
 * error views are attached to it. A tap on the visible error view must reach onErrorReload only,
 * and starting a refresh must hide the error view again.
 */
package ui.loadingstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import common.widget.listener.OnReloadingListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshLoadingLayoutTest {
  @Test
  public void stateViewsJoinTheLayoutAfterTheContentAndReportTaps() {
    Context context = ApplicationProvider.getApplicationContext();
    SwipeRefreshLoadingLayout layout = new SwipeRefreshLoadingLayout(context, null);
    TextView content = new TextView(context);
    layout.addView(content);
    // The layout is not inflated from XML, so onFinishInflate is called by hand. The parent checks
    // that follow expect the state views to be attached here, after the content child.
    layout.onFinishInflate();
    assertSame(layout, layout.getEmptyView().getRoot().getParent());
    assertSame(layout, layout.getErrorView().getRoot().getParent());
    assertEquals(View.GONE, layout.getErrorView().getRoot().getVisibility());

    List<String> told = new ArrayList<>();
    layout.setOnReloadingListener(new OnReloadingListener() {
      @Override public void onEmptyReload() { told.add("empty"); }
      @Override public void onErrorReload() { told.add("error"); }
    });
    layout.getErrorView().getRoot().setVisibility(View.VISIBLE);
    layout.getErrorView().getRoot().performClick();
    assertEquals(List.of("error"), told);
    layout.setRefreshing(true);
    assertEquals(View.GONE, layout.getErrorView().getRoot().getVisibility());
  }
}
