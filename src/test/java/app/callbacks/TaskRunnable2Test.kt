package app.callbacks

import android.app.Activity
import android.graphics.Canvas
import android.view.View
import config.WorkConfig
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ScreenshotEventProcessor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import model.WorkId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scheduling.WorkScheduler

@RunWith(RobolectricTestRunner::class)
class TaskRunnable2Test {
    @Test
    fun screenshotLatchesAreReleasedWhenTakingItFails() {
        val latch = CountDownLatch(2)
        val shot = object : ScreenshotEventProcessor() {
            override fun b(activity: Activity?): Any? = throw IllegalStateException()
        }
        assertThrows(IllegalStateException::class.java) { TaskRunnable2(shot, AtomicReference<Any?>(), null, latch, 17).run() }
        assertEquals(1, latch.count)
        val logged = ArrayList<SentryLevel>()
        val logger = object : ILogger {
            override fun j(level: SentryLevel, message: String) {}
            override fun i(level: SentryLevel, message: String, throwable: Throwable) { logged.add(level) }
        }
        val view = object : View(RuntimeEnvironment.getApplication()) {
            override fun draw(canvas: Canvas) = throw IllegalStateException()
        }
        TaskRunnable2(view, Canvas(), logger, latch, 19).run()
        assertEquals(0, latch.count)
        assertEquals(listOf(SentryLevel.ERROR), logged)
    }

    @Test
    fun windowCallbackIsSetOnlyOnceTheDecorViewExists() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val other = Robolectric.buildActivity(Activity::class.java).get()
        val w = activity.window
        TaskRunnable2(w, other, null, null, 18).run()
        assertSame(activity, w.callback)
        w.decorView
        TaskRunnable2(w, other, null, null, 18).run()
        assertSame(other, w.callback)
    }

    @Test
    fun everySchedulerCancelsTheIdAndTakesThePendingWork() {
        val calls = ArrayList<String>()
        val s = List(2) { n ->
            object : WorkScheduler() {
                override fun process(id: String) { calls += "$n cancels $id" }
                override fun schedule() { calls += "$n schedules" }
            }
        }
        TaskRunnable2(s, WorkId("w1"), WorkConfig(), null, 21).run()
        assertEquals(listOf("0 cancels w1", "1 cancels w1", "0 schedules", "1 schedules"), calls)
    }
}
