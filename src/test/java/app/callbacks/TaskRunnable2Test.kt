/*
 * Runs TaskRunnable2 in four of its cases. Case 17 calls b on a ScreenshotEventProcessor and case
 * 19 draws a view, both counting down a latch; case 18 swaps a window's callback; and case 21
 * reschedules work through a list of Schedulers. Each test builds real collaborators under
 * Robolectric and checks their state after one synchronous run().
 */
package app.callbacks

import android.app.Activity
import android.graphics.Canvas
import android.view.View
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import example.AppHost
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ScreenshotEventProcessor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import net.dordevio.rsya.RsyaWidgetRefreshWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskRunnable2Test {
    @Test
    fun screenshotLatchesAreReleasedWhenTakingItFails() {
        val latch = CountDownLatch(2)
        val shot = object : ScreenshotEventProcessor() {
            override fun b(activity: Activity?): Any? = throw IllegalStateException()
        }
        // Case 17 rethrows the failure from b yet still counts the latch down once, so a thread
        // waiting on the latch is not left blocked.
        assertThrows(IllegalStateException::class.java) { TaskRunnable2(shot, AtomicReference<Any?>(), null, latch, 17).run() }
        assertEquals(1, latch.count)
        val logged = ArrayList<SentryLevel>()
        val logger = object : ILogger {
            override fun log(level: SentryLevel, message: String) {}
            override fun log(level: SentryLevel, message: String, throwable: Throwable) { logged.add(level) }
        }
        val view = object : View(RuntimeEnvironment.getApplication()) {
            override fun draw(canvas: Canvas) = throw IllegalStateException()
        }
        // Case 19 catches the failure from draw, logs it once at ERROR together with the
        // throwable, and counts the latch down to 0.
        TaskRunnable2(view, Canvas(), logger, latch, 19).run()
        assertEquals(0, latch.count)
        assertEquals(listOf(SentryLevel.ERROR), logged)
    }

    @Test
    fun windowCallbackIsSetOnlyOnceTheDecorViewExists() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val other = Robolectric.buildActivity(Activity::class.java).get()
        val w = activity.window
        // Before decorView has been requested, case 18 leaves the activity as the window callback.
        TaskRunnable2(w, other, null, null, 18).run()
        assertSame(activity, w.callback)
        // Reading decorView creates it, and after that case 18 installs other as the callback.
        w.decorView
        TaskRunnable2(w, other, null, null, 18).run()
        assertSame(other, w.callback)
    }

    @Test
    fun everySchedulerCancelsTheIdAndTakesThePendingWork() {
        val app = AppHost.prepare()
        // The one-hour delay keeps the request pending, so it is still unscheduled work when the
        // runnable collects it.
        val r = OneTimeWorkRequest.Builder(RsyaWidgetRefreshWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        WorkManager.getInstance(app).enqueue(r).result.get()
        val calls = ArrayList<String>()
        val s = List(2) { n ->
            object : Scheduler {
                override fun cancel(workSpecId: String) { calls += "$n cancels $workSpecId" }
                override fun schedule(vararg workSpecs: WorkSpec) { calls += "$n schedules ${workSpecs.map { it.id }}" }
                override fun hasLimitedSchedulingSlots() = false
            }
        }
        val workManager = WorkManagerImpl.getInstance(app)
        // Case 21 first cancels w1 on every scheduler in list order, then hands each scheduler the
        // same pending specs, which here are just r.
        TaskRunnable2(s, WorkGenerationalId("w1", 0), workManager.configuration, workManager.workDatabase, 21).run()
        val pending = listOf(r.stringId)
        assertEquals(listOf("0 cancels w1", "1 cancels w1", "0 schedules $pending", "1 schedules $pending"), calls)
    }
}
