/*
 * Checks that UiBlockViewManager, given the React context that ReactHostImpl builds with a
 * UIManagerModule over a root layout, refreshes the view whose id matches its a field when g runs.
 * The refresh is only seen after the main looper is idled.
 */
package app.uimanager

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.r_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiBlockViewManagerTest {
    /**
     * Counts refresh calls so the test can assert exactly one.
     */
    class Refreshing(c: Context) : View(c), RefreshableView {
        var refreshed = 0
        override fun refresh() { refreshed++ }
    }

    @Test
    fun uiBlockRefreshesTheNodesView() {
        val app = RuntimeEnvironment.getApplication()
        val root = FrameLayout(app)
        val view = Refreshing(app).apply { id = 7 }
        root.addView(view)
        val ui = object : ReactPackage {
            // The only native module wraps root, which contains the view with id 7.
            override fun createNativeModules(reactContext: ReactApplicationContext) = listOf<NativeModule>(UIManagerModule(root))
            override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<ViewManager<*, *>>()
        }
        val host = ReactHostImpl(app, listOf(ui)).apply { setCurrentActivity(Robolectric.buildActivity(Activity::class.java).get()) }
        UiBlockViewManager(host.currentReactContext as ReactApplicationContext).apply { a = 7 }.g(r_2())
        // The refresh is posted to the main looper, so it is only observed after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, view.refreshed)
    }
}
