/*
 * Covers four things. TaskRunnable completes a CompletableResult from a Callable that returns a
 * Task, and SerialExecutor passes commands to a backing executor one at a time. A TaskRunnable
 * also applies a queued fragment operation, and TaggedCallback drives a feedback dialog triggered
 * by a shake.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.fragment.app.U_2
import app.uimanager.TaggedCallback
import completion.CompletableResult
import executors.SerialExecutor
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.SentryAndroidOptions
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import tasks.Task

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun completesTheResultNowOrWhenTheTaskFinishes() {
        val now = CompletableResult()
        // When the Task has already finished, its result is copied into the CompletableResult
        // during run().
        TaskRunnable(Callable { Task().apply { finish("a", null) } }, 3, now).run()
        assertEquals("a", now.result)
        val later = Task()
        val waiting = CompletableResult()
        // An unfinished Task leaves the result pending until finish is called later, and that call
        // completes it.
        TaskRunnable(Callable { later }, 3, waiting).run()
        assertFalse(waiting.done)
        later.finish("b", null)
        assertEquals("b", waiting.result)

        val failed = CompletableResult()
        val cancelled = CompletableResult()
        // A thrown exception becomes the result's error, while a CancellationException marks the
        // result cancelled with no error recorded.
        TaskRunnable(Callable<Task> { throw IllegalStateException("x") }, 3, failed).run()
        TaskRunnable(Callable<Task> { throw CancellationException() }, 3, cancelled).run()
        assertEquals("x", failed.error?.message)
        assertTrue(cancelled.cancelled && cancelled.error == null)
    }

    @Test
    fun serialExecutorStartsTheNextCommandEvenWhenOneThrows() {
        val queued = ArrayList<Runnable>()
        // The backing executor only records the runnables it is given, so each one runs only when
        // the test invokes it.
        val serial = SerialExecutor { queued.add(it) }
        var ran = false
        serial.execute { throw IllegalStateException() }
        serial.execute { ran = true }
        // Only the first command is handed over at first, and the second waits until the first
        // finishes.
        assertEquals(1, queued.size)
        assertThrows(IllegalStateException::class.java) { queued[0].run() }
        // queued[1] exists only because the throwing command still led to the next one being
        // scheduled.
        queued[1].run()
        assertTrue(ran)
    }

    @Test
    fun fragmentOperationAppliesItsStateOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        val op = U_2().apply { a = View.GONE; c.H = view }
        val ops = arrayListOf(op)
        // The same operation is both the list item and the one to apply, with null as the third
        // argument.
        val r = TaskRunnable(ops, op, null)
        r.run()
        assertEquals(View.GONE, view.visibility)
        view.visibility = View.VISIBLE
        // The second run does nothing, because the first run removed the operation from ops, so
        // the manual VISIBLE survives.
        r.run()
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(ops.isEmpty())
    }

    @Test
    fun shakeOpensOneFeedbackDialogAndSubmitRestoresTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = SentryAndroidOptions()
        var submitted = 0
        val onSubmit = Runnable { submitted++ }
        options.feedbackOptions.h = onSubmit
        val shake = FeedbackShakeIntegration(options).apply { f = WeakReference(activity) }
        // Two shakes in a row show a single dialog while the first is still open.
        TaggedCallback(0, shake).b()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        TaggedCallback(0, shake).b()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // Running the current submit callback calls the original once, restores h to onSubmit and
        // clears shake.h.
        options.feedbackOptions.h!!.run()
        assertEquals(1, submitted)
        assertSame(onSubmit, options.feedbackOptions.h)
        assertNull(shake.h)
        activity.finish()
        // Once the activity has finished, a shake shows no new dialog.
        TaggedCallback(0, shake).b()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
