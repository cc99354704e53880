/*
 * Wraps many deferred actions in one Runnable class: run() switches on kind, casts the stored
 * target and argument to what that branch needs, and either forwards them to a helper or does the
 * work inline. The inline branches report a task's error to a React host, link a Task produced by
 * a Callable to a CompletableResult, and chain commands through a SerialExecutor. Others drop a
 * manager from a list and carry out Sentry ANR, feedback-dialog, Choreographer and native-tag
 * steps. Kinds 24 and 25 form a pair: 24 installs a kind 25 runnable as the feedback submit
 * callback, and 25 restores what 24 replaced.
 */
package app.callbacks

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.U_2
import androidx.fragment.app.i_2
import app.storage.LogMessageBuilder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.runtime.ReactHostImpl
import com.yandexmobileads.YandexMobileAdsModule
import com.yandexmobileads.app_open.YandexAppOpenAdModule
import com.yandexmobileads.interstitial.YandexInterstitialAdModule
import com.yandexmobileads.rewarded.YandexRewardedAdModule
import completion.CompletableResult
import dispatch.Dispatcher
import events.Event
import executors.SerialExecutor
import io.appmetrica.analytics.impl.Ag
import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.Pa
import io.appmetrica.analytics.impl.Ub
import io.appmetrica.analytics.impl.qd
import io.appmetrica.analytics.impl.sg
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.anr.AnrProfilingIntegration
import io.sentry.ndk.NativeScope
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import tasks.Task
import tasks.TaskCompletion
import widgets.IconView
import yads.d42
import yads.x16
import yads.z32

class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    /**
     * Maps to kind 21 with expectedActivity as target and currentItem as argument, the order in
     * which ActivityLifecycleIntegration.B receives them.
     */
    constructor(
        remover: ActivityLifecycleIntegration?,
        expectedActivity: io.sentry.l0_2?,
        currentItem: io.sentry.l0_2?
    ) : this(expectedActivity, 21, currentItem)

    /**
     * Maps to kind 7 with the list as target and the manager as argument.
     */
    constructor(fragment: ArrayList<*>?, factory: U_2?, next: i_2?) : this(fragment, 7, factory)

    /**
     * Kinds above 28 or below 0 take the last branch. The casts run here, so a target or argument
     * of the wrong type for the kind throws when the runnable executes.
     */
    override fun run() {
        when (kind) {
            0 -> x16.a(target as ViewGroup?, argument as View?)
            1 -> (target as z32).a(argument as d42?)
            2 -> {
                val host = target as ReactHostImpl
                val task = argument as Task
                // A task reaching this branch must carry an error; a null one throws
                // IllegalStateException instead of calling host.handleHostException.
                val error = task.error ?: throw IllegalStateException("Required value was null.")
                host.handleHostException(error)
            }
            // CancellationException is a RuntimeException, so it must be caught before Exception;
            // in the other order a cancelled call would be reported through setError instead of
            // setCancelled.
            3 -> {
                val callable = target as Callable<*>
                val result = argument as CompletableResult
                val completion = TaskCompletion(result, 0)
                try {
                    // A null or non-Task return fails this cast inside the try and ends in
                    // result.setError.
                    val task = callable.call() as Task
                    // Completes right away when the task is done, otherwise waits as a continuation
                    synchronized(task.lock) {
                        val complete = synchronized(task.lock) {
                            task.complete
                        }
                        if (complete) {
                            completion.onCompleted(task)
                        } else {
                            task.continuations.add(completion)
                        }
                    }
                } catch (exception: CancellationException) {
                    result.setCancelled()
                } catch (exception: Exception) {
                    result.setError(exception)
                }
            }
            4 -> (target as Dispatcher).dispatch(argument as Event?)
            5 -> MessageQueueThreadImpl.a(target as SimpleSettableFuture<*>?, argument as Callable<*>?)
            6 -> (target as IconView).setIcon(argument as Drawable?)
            // Removes the manager only when it is still in the list, so a second run does nothing;
            // state is applied only after that removal.
            7 -> {
                val activity = target as ArrayList<*>
                val manager = argument as U_2
                if (activity.contains(manager)) {
                    activity.remove(manager)
                    val view = manager.c.H
                    LogMessageBuilder.applyState(manager.a, view)
                }
            }
            8 -> YandexMobileAdsModule.a(target as Activity?, argument as Promise?)
            // scheduleNext sits in finally, so the next queued command starts even when this one
            // throws, and the exception still propagates; kind 10 is the same with target and
            // argument swapped.
            9 -> {
                val executor = target as SerialExecutor
                val command = argument as Runnable
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            10 -> {
                val runnable = target as Runnable
                val executor = argument as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            11 -> YandexAppOpenAdModule.a(target as YandexAppOpenAdModule?, argument as Promise?)
            12 -> YandexInterstitialAdModule.a(target as YandexInterstitialAdModule?, argument as Promise?)
            13 -> YandexRewardedAdModule.a(target as YandexRewardedAdModule?, argument as Promise?)
            14 -> M9.a(target as sg?, argument as Ag?)
            15 -> M9.a(target as M9?, argument as sg?)
            16 -> io.appmetrica.analytics.impl.O0_2.a(
                target as io.appmetrica.analytics.impl.O0_2?,
                argument as PluginErrorDetails?
            )
            17 -> Pa.a(target as sg?, argument as Pa?)
            18 -> Ub.a(target as Ub?, argument as io.appmetrica.analytics.impl.Y_2?)
            19 -> qd.a(target as qd?, argument as List<*>?)
            // Reads shutdownTimeoutMillis from the target's options and passes it to the argument.
            20 -> {
                val options = target as io.sentry.E1_2
                (argument as io.sentry.h0_2).a(options.k().shutdownTimeoutMillis)
            }
            21 -> ActivityLifecycleIntegration.B(target as io.sentry.l0_2?, argument as io.sentry.l0_2?)
            // Closes the lock item on both paths as try-with-resources would: if closing fails
            // during an error, that close error is attached as suppressed, so the original
            // throwable is the one rethrown.
            22 -> {
                val anrLock = target as AnrIntegration
                val options = argument as SentryAndroidOptions
                val lockItem = anrLock.e.a()
                try {
                    if (!anrLock.d) {
                        anrLock.a(options)
                    }
                } catch (throwable: Throwable) {
                    try {
                        lockItem.close()
                    } catch (suppressed: Throwable) {
                        throwable.addSuppressed(suppressed)
                    }
                    throw throwable
                }
                lockItem.close()
            }
            23 -> (target as io.sentry.android.core.D).e(argument as ILogger?)
            // Skips when g is already true or the activity is finishing or destroyed. g is set to
            // true before the dialog is built, and the submit callback found in the options is
            // kept in h and replaced by a kind 25 runnable wrapping it. If any step throws, g goes
            // back to false, the kept callback is restored and h is cleared, so a later call can
            // try again.
            24 -> {
                val integration = target as FeedbackShakeIntegration
                val activity = argument as Activity
                if (!integration.g && !activity.isFinishing && !activity.isDestroyed) {
                    try {
                        integration.g = true
                        val options = integration.e.feedbackOptions
                        val previousOnSubmitSuccess = options.h
                        integration.h = previousOnSubmitSuccess
                        integration.e.feedbackOptions.h = TaskRunnable(integration, 25, previousOnSubmitSuccess)
                        val dialog = io.sentry.android.core.r0_2(activity)
                        dialog.show()
                    } catch (throwable: Throwable) {
                        integration.g = false
                        val options = integration.e.feedbackOptions
                        options.h = integration.h
                        integration.h = null
                        integration.e.logger.log(
                            SentryLevel.ERROR,
                            "Failed to show feedback dialog on shake.",
                            throwable
                        )
                    }
                }
            }
            // Undoes kind 24 before running the wrapped callback: g is cleared and the options get
            // the saved callback back, so kind 24's guard passes again; a null callback is simply
            // not run.
            25 -> {
                val feedbackIntegration = target as FeedbackShakeIntegration
                val onSubmitSuccess = argument as Runnable?
                feedbackIntegration.g = false
                feedbackIntegration.e.feedbackOptions.h = onSubmitSuccess
                onSubmitSuccess?.run()
                feedbackIntegration.h = null
            }
            26 -> {
                val dialog = target as io.sentry.android.core.r0_2
                val activity = argument as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dialog.show()
                }
            }
            // A null manager means nothing to close; an IOException from close is logged as a
            // warning and swallowed, so run returns normally.
            27 -> {
                val profilingIntegration = target as AnrProfilingIntegration
                val profileManager = argument as io.sentry.android.core.anr.d_2?
                if (profileManager != null) {
                    try {
                        profileManager.close()
                    } catch (exception: IOException) {
                        profilingIntegration.k.log(
                            SentryLevel.WARNING,
                            "Failed to close AnrProfileManager"
                        )
                    }
                }
            }
            // Choreographer.getInstance throws on a thread without a Looper; the error is logged
            // instead, and the target's l keeps its earlier value.
            28 -> {
                val choreographerThread = target as io.sentry.android.core.internal.util.q_2
                val logger = argument as ILogger
                try {
                    val choreographer = Choreographer.getInstance()
                    choreographerThread.l = choreographer
                } catch (throwable: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        throwable
                    )
                }
            }
            else -> {
                // Only the argument is read here, as the tag key handed to
                // NativeScope.nativeRemoveTag.
                val key = argument as String?
                NativeScope.nativeRemoveTag(key)
            }
        }
    }
}
