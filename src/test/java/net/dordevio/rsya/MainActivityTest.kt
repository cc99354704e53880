/*
 * Starts MainActivity on a prepared app and checks the React host it brings up. There must be one
 * shared ReactHostImpl, all five native modules must be registered, and the activity's lifecycle
 * must be mirrored into the React context. Deep-link intents and back presses must reach JS as
 * DeviceEventManager events, and destroying the activity must clear the host's reference to it.
 */
package net.dordevio.rsya

import android.content.Intent
import android.net.Uri
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import example.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsTheHostWithTheFiveModulesAndForwardsTheLifecycle() {
        val app = AppHost.prepare()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().resume()
        val host = app.reactHost as ReactHostImpl
        // reactHost is read twice and must give the same instance both times.
        assertSame(host, app.reactHost)
        listOf("RsyaWidgetModule", "AppInfo", "AccountStorage", "RsyaExportModule", "RsyaImportModule").forEach {
            assertNotNull(it, AppHost.module(app, it))
        }
        val context = host.currentReactContext!!
        assertEquals(LifecycleState.RESUMED, context.lifecycleState)
        assertSame(controller.get(), context.currentActivity)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rsya://overview")))
        controller.get().onBackPressed()
        val events = (AppHost.module(app, "DeviceEventManager") as DeviceEventManagerModule).events
        // Events keep call order: the VIEW intent's data arrives as a url event, then the back
        // press arrives with no payload.
        assertEquals(listOf("url" to "rsya://overview", "hardwareBackPress" to null), events)

        controller.pause()
        // Pausing returns the context to BEFORE_RESUME, and resuming sets RESUMED again.
        assertEquals(LifecycleState.BEFORE_RESUME, context.lifecycleState)
        controller.resume()
        assertEquals(LifecycleState.RESUMED, context.lifecycleState)
        controller.pause().destroy()
        assertNull(host.activity.get())
    }
}
