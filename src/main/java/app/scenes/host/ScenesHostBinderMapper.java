/*
 * Maps the scene host's thirteen layouts, the run page, its toolbar and title, the task list, the
 * landing headers and contents, to their binding classes. A layout id is turned into a position
 * through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against TAGS at that position,
 * and the switch builds the binding class for that position. getLayoutId answers the reverse
 * question, from a tag to a layout id. Adding a layout needs a matching entry at the same position
 * in TAGS and LAYOUTS and a case in the switch.
 */
package app.scenes.host;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.DetailBindingImpl;
import app.ui.databinding.FragmentAudioBindingImpl;
import app.ui.databinding.AudioLayoutBindingImpl;
import app.ui.databinding.SceneTaskBindingImpl;
import app.ui.databinding.ScenesAnimTitleBindingImpl;
import app.ui.databinding.ScenesHeaderToolbarBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;
import com.app.scenes.databinding.LandingHeaderCleanBindingImpl;
import com.app.scenes.databinding.LandingHeaderSpeedBindingImpl;
import com.app.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBindingImpl;
import app.ui.databinding.ReportBindingImpl;
import app.scenes.ui.databinding.FragmentReportBindingImpl;
import app.scenes.ui.databinding.ScenesFragmentLandingContentNewsBindingImpl;
import com.app.scenes.databinding.ScenesFragmentLandingNewsBindingImpl;

/** Data-binding mapper of the scene host's pages: the run page, its task list and the landing headers. */
public class ScenesHostBinderMapper extends DataBinderMapper {
  /**
   * Filled once by the static block and only read afterwards, from layout id to position in TAGS
   * and LAYOUTS.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  /**
   * Each tag is the layout's name with the prefix layout/ and the suffix _0; for example, position
   * 13 pairs "layout/scenes_fragment_junk_0" with R.layout.scenes_fragment_junk.
   */
  private static final String[] TAGS = {
    null,
    "layout/scenes_fragment_scenes_anim_0",
    "layout/scenes_include_header_toolbar_0",
    "layout/scenes_include_anim_title_0",
    "layout/scenes_fragment_task_0",
    "layout/scenes_fragment_landing_header_default_0",
    "layout/scenes_fragment_landing_header_clean_0",
    "layout/scenes_fragment_landing_header_speed_0",
    "layout/scenes_fragment_landing_header_one_key_clean_0",
    "layout/scenes_fragment_landing_header_report_0",
    "layout/scenes_fragment_landing_content_report_0",
    "layout/scenes_fragment_landing_content_news_0",
    "layout/scenes_fragment_landing_news_0",
    "layout/scenes_fragment_junk_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.scenes_fragment_scenes_anim,
    R.layout.scenes_include_header_toolbar,
    R.layout.scenes_include_anim_title,
    R.layout.scenes_fragment_task,
    R.layout.scenes_fragment_landing_header_default,
    R.layout.scenes_fragment_landing_header_clean,
    R.layout.scenes_fragment_landing_header_speed,
    R.layout.scenes_fragment_landing_header_one_key_clean,
    R.layout.scenes_fragment_landing_header_report,
    R.layout.scenes_fragment_landing_content_report,
    R.layout.scenes_fragment_landing_content_news,
    R.layout.scenes_fragment_landing_news,
    R.layout.scenes_fragment_junk,
  };

  static {
    // Position 0 is skipped so that a lookup result of 0 can only mean an unknown layout id.
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.scenes_fragment_landing_header_report gives 9, whose tag is checked
    // and whose case builds ReportBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A view with no tag cannot be matched to an entry in TAGS, so it is refused with an
        // exception instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // A tag from a different layout throws, so a binding class is never handed a view tree of
      // another layout.
      if (!TAGS[localizedLayoutId].equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      // The case numbers are the positions in TAGS and LAYOUTS; a position with no case would pass
      // the tag check and still give null.
      switch (localizedLayoutId) {
        case 1:
          return new FragmentAudioBindingImpl(component, view);
        case 2:
          return new ScenesHeaderToolbarBindingImpl(component, view);
        case 3:
          return new ScenesAnimTitleBindingImpl(component, view);
        case 4:
          return new SceneTaskBindingImpl(component, view);
        case 5:
          return new DetailBindingImpl(component, view);
        case 6:
          return new LandingHeaderCleanBindingImpl(component, view);
        case 7:
          return new LandingHeaderSpeedBindingImpl(component, view);
        case 8:
          return new ScenesFragmentLandingHeaderOneKeyCleanBindingImpl(component, view);
        case 9:
          return new ReportBindingImpl(component, view);
        case 10:
          return new FragmentReportBindingImpl(component, view);
        case 11:
          return new ScenesFragmentLandingContentNewsBindingImpl(component, view);
        case 12:
          return new ScenesFragmentLandingNewsBindingImpl(component, view);
        case 13:
          return new AudioLayoutBindingImpl(component, view);
      }
    }
    // Null means the id is not one of this mapper's layouts, which leaves the id to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is bound across several root views, so this gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The first entry equal to the tag wins; a null or unknown tag gives 0.
    for (int i = 1; tag != null && i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no binding-variable ids, so every id gives null.
    return null;
  }
}
