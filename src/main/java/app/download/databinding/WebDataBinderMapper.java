/*
 * Routes five layouts to their generated bindings. getDataBinder turns a layout resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It checks the inflated root's tag against the
 * expected layout/<name>_0 string and builds the matching BindingImpl; the three news bindings
 * live in other packages. getLayoutId runs the other way, from tag text to resource id. Ids and
 * tags this mapper does not know give null or 0, and the multi-view and BR-name lookups are not
 * supported.
 */
package app.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the download and web layouts: the web pages (toolbar, embedded page) and the news list items. */
public class WebDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 1;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 2;

  private static final int LAYOUT_NEWSITEMNEWS = 3;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 4;

  private static final int LAYOUT_NEWSITEMNEWSVIDEO = 5;

  /**
   * Its capacity of 5 matches the five puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news, LAYOUT_NEWSITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.news_item_news_image3 gives 4, which selects the image3 case; an
    // unknown id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout and variant the root was inflated from; without it no case can be
      // checked.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_PILAYOUTWEBTOOLBAR:
          // Only the _0 variant of each layout is handled. A tag naming any other variant or
          // layout throws rather than returning null, since the resource id already matched this
          // mapper.
          if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
            return new WebToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_toolbar is invalid. Received: " + tag);
        case LAYOUT_PILAYOUTWEBEMBED:
          if ("layout/pi__layout_web_embed_0".equals(tag)) {
            return new WebEmbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_embed is invalid. Received: " + tag);
        case LAYOUT_NEWSITEMNEWS:
          if ("layout/news_item_news_0".equals(tag)) {
            return new app.client.news.ui.databinding.NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news is invalid. Received: " + tag);
        case LAYOUT_NEWSITEMNEWSIMAGE3:
          if ("layout/news_item_news_image3_0".equals(tag)) {
            return new app.feed.ui.databinding.NewsItemNewsImage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_image3 is invalid. Received: " + tag);
        case LAYOUT_NEWSITEMNEWSVIDEO:
          if ("layout/news_item_news_video_0".equals(tag)) {
            return new app.news.feed.main.databinding.NewsItemNewsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_video is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag would make the string switch throw a NullPointerException, so it is turned into 0
    // first.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/pi__layout_web_toolbar_0":
        return R.layout.pi__layout_web_toolbar;
      case "layout/pi__layout_web_embed_0":
        return R.layout.pi__layout_web_embed;
      case "layout/news_item_news_0":
        return R.layout.news_item_news;
      case "layout/news_item_news_image3_0":
        return R.layout.news_item_news_image3;
      case "layout/news_item_news_video_0":
        return R.layout.news_item_news_video;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
