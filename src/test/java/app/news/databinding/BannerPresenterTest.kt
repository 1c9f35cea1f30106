package app.news.databinding

import android.appwidget.AppWidgetManager
import app.storage5.AppHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerPresenterTest {

    /** The news module's presenter offers the widget pin where the launcher takes pin requests, with no widget placed yet. */
    @Test
    fun widgetPinIsSupportedWhereTheLauncherTakesPinRequests() {
        val presenter = BannerPresenter()
        assertFalse(presenter.isPinSupported())
        shadowOf(AppHolder.context.getSystemService(AppWidgetManager::class.java)).setRequestPinAppWidgetSupported(true)
        assertTrue(presenter.isPinSupported())
    }
}
