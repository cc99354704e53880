/*
 * Bundles many single-method callback interfaces into one class that holds only an integer tag and
 * an untyped target. Each override casts target to the one type it needs, so the caller must pass
 * a target that matches the interface method that will be invoked, or a ClassCastException
 * follows. The methods apply_2, c and f also branch on tag, and any tag they do not match falls to
 * their else branch. Both fields are read-only, so one instance can answer repeated calls without
 * carrying state between them.
 */
package app.uimanager

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.facebook.react.uimanager.W_2
import com.yandex.mobile.ads.common.InitializationListener
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.K2_2
import io.appmetrica.analytics.impl.U5_2
import io.appmetrica.analytics.impl.Ue
import io.appmetrica.analytics.impl.Ve
import io.appmetrica.analytics.impl.s2_2
import io.sentry.B1_2
import io.sentry.ILogger
import io.sentry.S2_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.T2_2
import io.sentry.V2_2
import io.sentry.W2_2
import io.sentry.Y2_2
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.SentryPerformanceProvider
import io.sentry.b2_2
import io.sentry.e2_2
import io.sentry.g3_2
import io.sentry.n0_2
import io.sentry.w1_2
import io.sentry.y2_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import app.callbacks.ScopeTask
import app.callbacks.TaskRunnable
import app.classes.ClassAvailability
import app.compat.PayloadHolder
import app.content.ContentBuilder
import app.content.ContentBuilderCompat
import app.content.ContentReceiving
import app.keys.UriKey
import app.scope.ViewScope
import app.tasks.TaskCallback
import app.text.Strings
import app.transforms.TransformCallback
import app.widget.InputView
import app.widget.WidgetCallback
import app.work.TaggedAction

class TaggedCallback(
    @JvmField val tag: Int,
    @JvmField val target: Any?
    ) : W_2, WidgetCallback, TaskCallback, ViewScope, InitializationListener, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, Ve, Y2_2, B1_2, io.sentry.android.core.l0_2, io.sentry.util.d_2, y2_2, w1_2, TransformCallback {

    /**
     * The owner argument is discarded; only tag and target are kept.
     */
    constructor(owner: Any?, tag: Int, target: Any?) : this(tag, target)

    override fun a(): Boolean {
        // The target must be a String array; any other type throws on the cast.
        return Ue.b(target as Array<String>)
    }

    override fun apply_2(systemService: Any?): Any? {
        // Tag 6 expects an s2_2 target and a UsageStatsManager. Every other tag expects a location
        // target and a LocationManager, so an unexpected tag fails on a cast instead of being
        // ignored.
        return when (tag) {
            6 -> {
                K2_2.b(target as s2_2, systemService as UsageStatsManager)
            }
            else -> {
                io.appmetrica.analytics.location.impl.u_2.a(
                    target as io.appmetrica.analytics.location.impl.u_2,
                    systemService as LocationManager
                )
            }
        }
    }


    override fun b() {
        // The UI-thread task is posted only when four things hold: a still-referenced activity
        // exists, field e is non-null, flag g is false, and the global D.g.f setting is not true.
        val feedbackShakeIntegration = target as FeedbackShakeIntegration
        val activityRef: Reference<*>? = feedbackShakeIntegration.f
        // A cleared reference, where get() returns null, is handled the same as a missing
        // reference, and nothing is posted.
        val activity: Activity? = if (activityRef != null) activityRef.get() as Activity? else null

        val showFeedbackWidget: Boolean? = io.sentry.android.core.D.g.f

        if (activity != null && feedbackShakeIntegration.e != null && !feedbackShakeIntegration.g) {
            // Comparing true to the nullable Boolean lets both null and false through; only an
            // explicit true stops the post.
            if (true != showFeedbackWidget) {
                // runOnUiThread runs the task at once when called on the main thread and queues it
                // otherwise.
                activity.runOnUiThread(TaskRunnable(feedbackShakeIntegration, 24, activity))
            }
        }

    }

    override fun c(): Any? {
        // Tag 15 returns its target after the provider class is touched, tags 19 and 20 produce
        // cache helpers, and every other tag checks class availability using an ILogger target.
        when (tag) {
            15 -> {
                val timeline = target as e2_2
                // Reading the field makes sure the provider class is initialized
                SentryPerformanceProvider.h
                return timeline
            }
            19 -> {
                return (target as io.sentry.cache.c).c_2.getSerializer()
            }
            20 -> {
                val cacheStrategy = target as io.sentry.cache.g
                val options: SentryOptions = cacheStrategy.a
                // When no cache directory can be resolved, the method logs at INFO and returns a
                // b_2 queue instead of opening a file.
                val cacheDir: File? = io.sentry.cache.a_2.b(options, ".scope-cache")

                val to: io.sentry.cache.tape.g
                if (cacheDir == null) {
                    options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    to = io.sentry.cache.tape.b_2()
                } else {
                    val breadcrumbFile = File(cacheDir, "breadcrumbs.json")
                    // If the queue constructor throws, the RandomAccessFile is closed first so the
                    // handle does not leak. The exception is then rethrown, and an IOException
                    // reaches the retry below.
                    val queue: io.sentry.cache.tape.j_2 = try {
                        val maxBreadcrumbs = options.getMaxBreadcrumbs()
                        val file: RandomAccessFile = io.sentry.cache.tape.j_2.D(breadcrumbFile)
                        try {
                            io.sentry.cache.tape.j_2(breadcrumbFile, file, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            file.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        // Retry once with a fresh file
                        try {
                            // Deleting the file discards any breadcrumbs it held. Only IOException
                            // is caught around the second attempt, so any other Throwable
                            // propagates out of c().
                            breadcrumbFile.delete()
                            val maxBreadcrumbs = options.getMaxBreadcrumbs()
                            val file: RandomAccessFile = io.sentry.cache.tape.j_2.D(breadcrumbFile)
                            try {
                                io.sentry.cache.tape.j_2(breadcrumbFile, file, maxBreadcrumbs)
                            } catch (e1: Throwable) {
                                file.close()
                                throw e1
                            }
                        } catch (e2: IOException) {
                            options.getLogger().log(
                                SentryLevel.ERROR,
                                "Failed to create breadcrumbs queue",
                                e2
                            )
                            // Returning here skips the converter wrapping below. The caller
                            // therefore gets the same b_2 type as in the missing-directory case.
                            return io.sentry.cache.tape.b_2()
                        }
                    }

                    // The queue is wrapped together with a converter built from tag 13 and the
                    // cache strategy.
                    val converter = com.facebook.imagepipeline.producers.U_2(13, cacheStrategy)
                    to = io.sentry.cache.tape.e_2(queue, converter)
                }
                return to
            }
            else -> {
                return ClassAvailability.checkClass("androidx.core.app.FrameMetricsAggregator", target as ILogger)
            }
        }
    }

    override fun d(timed: W2_2) {
        val tracer = target as T2_2
        val root: io.sentry.l_2? = tracer.q
        root?.b(timed)
        val filter: S2_2 = tracer.f
        val stack: g3_2 = tracer.r
        // When stack.g is set, the tracer's m() runs, and the filter branch below is skipped. If
        // stack.f is also true, m() is held back while any entry in c still has f false and b
        // null.
        if (stack.g != null) {
            if (stack.f) {
                val it = tracer.c.listIterator()
                while (it.hasNext()) {
                    val conflict = it.next() as W2_2
                    if (!conflict.f && conflict.b == null) {
                        return
                    }
                }
            }
            tracer.m()
            return
        }
        // This is reached only when stack.g is null, and it calls s() only when filter.a is true.
        if (filter.a) {
            tracer.s(filter.b, null)
        }
    }

    override fun e(): Boolean {
        // The target is handed to DeferredTask.runPending, and the result is false on every call.
        DeferredTask.runPending(target as DeferredTask)
        return false
    }

    override fun f(event: io.sentry.b0_2) {
        when (tag) {
            10 -> {
                val current = target as n0_2
                event.P(ScopeTask(current, 21, event))
            }
            // Each tag-12 call replaces the stored value with a clone of the latest event, so the
            // last call wins.
            12 -> {
                (target as AtomicReference<Any?>).set(event.clone())
            }
            13 -> {
                val time: AtomicLong = (target as io.sentry.android.core.V_2).c
                // Only the first available time is recorded. For example, with time at 0 and an
                // entry time T, time becomes T, and a later event sees a non-zero value and leaves
                // it alone.
                if (time.get() == 0L) {
                    val entry: V2_2? = event.w()
                    if (entry != null && entry.c() != null) {
                        time.set(entry.c().getTime())
                    }
                }
            }
            14 -> {
                val lastResumedIsColdStart = target as AtomicBoolean
                val entry: V2_2? = event.w()
                if (entry != null && entry.c() != null) {
                    // The flag is only ever set to true here and is never reset to false.
                    lastResumedIsColdStart.set(true)
                }
            }
            16 -> {
                val gestures = target as io.sentry.android.core.internal.gestures.g
                event.P(ScopeTask(gestures, 26, event))
            }
            17 -> {
                val capture: io.sentry.android.replay.capture.c = target as io.sentry.android.replay.capture.f
                event.h(capture.h())
            }
            else -> {
                val capture: io.sentry.android.replay.capture.c = target as io.sentry.android.replay.capture.o_2
                event.h(capture.h())
                val screen: String? = event.O()
                // A null screen stores null; otherwise the name is derived by Strings.cutAtLast on
                // '.', with screen passed in both value positions.
                val screenName: String? = if (screen != null) Strings.cutAtLast('.', screen, screen) else null
                capture.l.setValue(capture, io.sentry.android.replay.capture.c.q[2], screenName)
            }
        }
    }

    override fun g(nativeViewHierarchyManager: com.facebook.react.uimanager.q_2?) {
        val node: com.facebook.react.uimanager.H_2 = target as UiBlockViewManager
        if (nativeViewHierarchyManager != null) {
            // A null manager, a view that does not resolve, or a view that is not a
            // RefreshableView all leave the call as a no-op.
            val view: View? = nativeViewHierarchyManager.j(node.a)
            if (view is RefreshableView) {
                view.refresh()
            }
        }
    }

    fun processEvent(event: b2_2, hint: io.sentry.I_2?): b2_2 {
        // The target is either null or another processor, and that processor must be a
        // TaggedCallback, because the chained call casts to it.
        val originalProcessor = target as y2_2?
        val sdkVersion: io.sentry.protocol.t_2? = event.e
        if (sdkVersion != null) {
            val sdkName: String = sdkVersion.c
            // For example, an SDK named "sentry.native.android.react-native" gets origin "android"
            // and environment "native". Any other name passes through without tags.
            when (sdkName) {
                "sentry.java.android.react-native" -> {
                    event.b("event.origin", "android")
                    event.b("event.environment", "java")
                }
                "sentry.native.android.react-native" -> {
                    event.b("event.origin", "android")
                    event.b("event.environment", "native")
                }
            }
        }
        // Each processor in the chain tags the event and then delegates to its own target, and the
        // recursion stops at a null target.
        return if (originalProcessor != null) (originalProcessor as TaggedCallback).processEvent(event, hint) else event
    }

    override fun onCancel() {
        val fragmentState = target as androidx.fragment.app.U_2
        fragmentState.a()
    }

    fun commitInput(holder: PayloadHolder, flags: Int, info: Bundle?): Boolean {
        val receiver = target as InputView
        val sdkVersion = Build.VERSION.SDK_INT
        var opts = info

        // On API 25+ with the read grant flag set, permission is requested before the content is
        // read. If that fails, false is returned and nothing is inserted.
        if (sdkVersion >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (holder.payload as InputContentInfoCompat).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                return false
            }
            // The unwrapped platform info goes into a new Bundle, either empty or copied from the
            // caller's, so the Bundle that was passed in is not modified.
            val parcelable = (holder.payload as InputContentInfoCompat).unwrap() as Parcelable
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val content = holder.payload as InputContentInfoCompat
        // The clip carries the content description and one item holding the content URI.
        val clip = ClipData(content.getDescription(), ClipData.Item(content.getContentUri()))

        val builder: ContentBuilder
        // API 31+ builds through PayloadHolder. Older builds use ContentBuilderCompat. Both take
        // the input method as the source.
        if (sdkVersion >= Build.VERSION_CODES.S) {
            builder = PayloadHolder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            val compat = ContentBuilderCompat(0)
            builder = compat
            compat.clip = clip
            compat.source = ContentInfoCompat.SOURCE_INPUT_METHOD
        }
        // The link URI and extras are applied after either builder is chosen, so both API paths
        // carry them the same way.
        builder.setLinkUri(content.getLinkUri())
        builder.setExtras(opts)

        // Success is reported only when performReceive returns null.
        return ContentReceiving.performReceive(receiver, builder.build()) == null
    }

    override fun onWaitFinished() {
        U5_2.a(target as U5_2)
    }

    override fun apply(key: Any?): Boolean {
        val uri = target as Uri
        // The key must be a UriKey; true means it matches the target URI.
        return (key as UriKey).matches(uri)
    }

    /**
     * The passed action is ignored, and a new TaggedAction(15) is sent to the target every time.
     */
    override fun a(app: TaggedAction) {
        (target as io.sentry.b0_2).W(TaggedAction(15))
    }
}
