/*
 * Verifies under Robolectric that EmptyReceiver is declared for the app and that an explicit
 * broadcast aimed at its component is sent.
 */
package app.receiver

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun placeholderReceiverIsDeclaredAndTakesAnyBroadcast() {
        val component = ComponentName(app, EmptyReceiver::class.java)
        // getReceiverInfo throws NameNotFoundException when no such receiver is declared, so
        // reaching the name comparison already shows the declaration exists.
        assertEquals(EmptyReceiver::class.java.name, app.packageManager.getReceiverInfo(component, 0).name)
        app.sendBroadcast(Intent("any").setComponent(component))
        // Idling the main looper delivers the queued broadcast before the shadow's list of sent
        // intents is searched for the component.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).broadcastIntents.any { it.component == component })
    }
}
