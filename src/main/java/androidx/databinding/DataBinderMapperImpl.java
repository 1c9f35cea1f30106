/*
 * Collects every module's data-binding mapper into the single lookup the data-binding library uses
 * when it binds an inflated layout. MergedDataBinderMapper asks the registered mappers in the
 * order they were added and returns the first non-null binding. So if two mappers claimed the same
 * layout id, the earlier one would win. Its addMapper also skips a mapper class already added.
 */
package androidx.databinding;

/** The app's merged data-binding mapper, as the data-binding compiler generates it: one mapper per module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private. The data-binding runtime in this same package instantiates
   * the class directly, which is why it lives in androidx.databinding rather than in an app
   * package.
   */
  DataBinderMapperImpl() {
    // Each mapper returns null for layouts it does not know, as the app and about mappers in this
    // document do, so the search falls through to the next one. A module whose mapper is not
    // registered here gets no binding for its layouts.
    addMapper(new app.core.main.DataBinderMapperImpl());
    addMapper(new app.ui.tabs.DataBinderMapperImpl());
    addMapper(new app.ui.DataBinderMapperImpl());
    addMapper(new app.DataBinderMapperImpl());
    addMapper(new app.autosize.BindingMapper());
    addMapper(new app.ui.home.HomeDataBinderMapper());
    addMapper(new app.cleanup.databinding.binding.DataBinderMapperImpl());
    addMapper(new app.camera.magic.main.DataBinderMapperImpl());
    addMapper(new app.lib.common.ui.DataBinderMapperImpl());
    addMapper(new app.toolbox.main.DataBinderMapperImpl());
    addMapper(new app.lib.common.award.AwardDataBinderMapper());
    addMapper(new app.mine.databinding.MineDataBinderMapper());
    addMapper(new app.scenes.DataBinderMapperImpl());
    addMapper(new app.download.databinding.WebDataBinderMapper());
    addMapper(new app.feature.quavilor.core.QuavilorDataBinderMapper());
    addMapper(new com.app.module.common.DataBinderMapperImpl());
    addMapper(new app.ralnotix.RalnotixDataBinderMapper());
    addMapper(new app.databinding.SceneAnimBinderMapper());
    addMapper(new app.scenes.main.databinding.PermissionBinderMapper());
    addMapper(new com.app.search.main.databinding.SearchKeysBinderMapper());
    addMapper(new app.about.open.databinding.AboutBinderMapper());
    addMapper(new app.notify.databinding.NotifyBinderMapper());
    addMapper(new app.dust.databinding.DustBinderMapper());
    addMapper(new com.app.main.changebg.databinding.ChangeBgEditBinderMapper());
    addMapper(new app.phrase.databinding.PhraseBinderMapper());
    addMapper(new app.selection.ui.binding.SelectionBinderMapper());
    addMapper(new com.cleanup.gallery.databinding.GalleryPreviewBinderMapper());
    addMapper(new app.quavilor.databinding.NewsScaleBinderMapper());
    addMapper(new app.cleanupx.gallery.databinding.RecycledBinderMapper());
    addMapper(new app.clean.tasks.databinding.CleanBinderMapper());
    addMapper(new app.junk.detail.databinding.JunkDetailBinderMapper());
    addMapper(new app.cleanup.ui3.databinding.GalleryBrowseBinderMapper());
    addMapper(new app.client.feature.news.databinding.NewsFeatureBinderMapper());
    addMapper(new app.ad.sdk.databinding.ScenesBinderMapper());
    addMapper(new app.feature.ui.wallpaper.databinding.WallpaperPickerBinderMapper());
    addMapper(new app.scenes.host.ScenesHostBinderMapper());
    addMapper(new com.app.news.hot.databinding.HotSearchBinderMapper());
    addMapper(new app.core.feature.main.databinding.NewsWebBinderMapper());
    addMapper(new app.news.databinding.HotNewsBinderMapper());
    addMapper(new app.client.news.ui.databinding.NewsPageBinderMapper());
    addMapper(new app.main.ui.databinding.UnlockBinderMapper());
    addMapper(new app.cache.consume.databinding.AudioBinderMapper());
    addMapper(new app.core.main.databinding.NetworkTestBinderMapper());
    addMapper(new app.lock.databinding.LockBinderMapper());
    addMapper(new app.quavilor.databinding.VideoScaleBinderMapper());
    addMapper(new app.gallery.databinding.MagnifierBinderMapper());
    addMapper(new app.cleanup.module.databinding.TencentHeaderBinderMapper());
    addMapper(new app.mirorio.databinding.MirorioBinderMapper());
  }
}
