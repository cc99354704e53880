package net.dordevio.rsya

import com.facebook.react.common.LifecycleState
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
        assertSame(host, app.reactHost)
        listOf("RsyaWidgetModule", "AppInfo", "AccountStorage", "RsyaExportModule", "RsyaImportModule").forEach {
            assertNotNull(it, AppHost.module(app, it))
        }
        val context = host.b()!!
        assertEquals(LifecycleState.RESUMED, context.lifecycleState)
        assertSame(controller.get(), context.currentActivity)

        controller.pause()
        assertEquals(LifecycleState.BEFORE_RESUME, context.lifecycleState)
        controller.resume()
        assertEquals(LifecycleState.RESUMED, context.lifecycleState)
        controller.pause().destroy()
        assertNull(host.l.get())
    }
}
