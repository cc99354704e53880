/*
 * Holds one of twenty-two deferred calls, picked by selector, and performs it when run is invoked,
 * passing the four captured values as arguments. The values are kept untyped and cast inside run,
 * so a wrong type fails at run time with ClassCastException rather than at construction. Most
 * branches read receiver, argument, value and callback in that order. The two secondary
 * constructors fix selectors 5 and 7 and put their parameters into the slots those branches read.
 * Branches 17 and 19 count down a CountDownLatch in finally, so a thread waiting on it is released
 * even on failure, and the final branch cancels and reschedules WorkManager work.
 */
package app.callbacks

import android.app.Activity
import android.graphics.Canvas
import android.view.View
import android.view.Window
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation
import com.facebook.react.devsupport.DevSupportManagerBase
import com.facebook.react.modules.camera.ImageStoreManager
import com.yandexmobileads.app_open.YandexAppOpenAdModule
import com.yandexmobileads.interstitial.YandexInterstitialAdModule
import com.yandexmobileads.rewarded.YandexRewardedAdModule
import handlers.ResultCallback
import io.appmetrica.analytics.impl.I0_2
import io.appmetrica.analytics.impl.O0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.K_2
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.internal.util.i_2
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import yads.bc0
import yads.gb0
import yads.gp
import yads.hq4
import yads.iu
import yads.nj3
import yads.qb1
import yads.qj3
import yads.ra0
import yads.rj3
import yads.sa
import yads.tr
import yads.wb1
import yads.wt
import yads.x8
import yads.xi3
import yads.yd4

// Runs one of several deferred calls, chosen by selector, with the captured values as its arguments.
class TaskRunnable2(val receiver: Any?, val argument: Any?, val value: Any?, val callback: Any?, val selector: Int) : Runnable
{
    // Receiver and value are stored swapped, so branch 5 reads the ObjectRef from value and the wb1
    // from receiver, matching wb1.a's argument order.
    constructor(receiver: Ref.ObjectRef<*>?, value: wb1?, argument: String?, callback: qb1?) : this(value, argument, receiver, callback, 5)
    // Fixes selector 7. Each parameter lands in the slot of the same name, and branch 7 reads
    // those slots in the order DefaultDevLoadingViewImplementation.a takes them.
    constructor(receiver: Int?, value: Int?, callback: DefaultDevLoadingViewImplementation?, argument: String?) : this(receiver, argument, value, callback, 7)

    override fun run()
    {
        // Any selector above 20, or below 0, takes the WorkManager branch at the end.
        when (selector)
        {
            0 -> gp.a(receiver as gp?, argument as String?, value as Ref.ObjectRef<*>?, callback as ResultCallback?)
            1 -> iu.a(receiver as iu?, argument as String?, value as x8?, callback as bc0?)
            // This is the only instance call here. The receiver is cast to a non-nullable qj3, so
            // a null receiver throws before a is reached.
            2 -> (receiver as qj3).a(argument as rj3?, value as nj3?, callback as xi3?)
            3 -> sa.a(receiver as yd4?, argument as String?, value as Map<*, *>?, callback as hq4?)
            4 -> tr.a(receiver as tr?, argument as String?, value as x8?, callback as ra0?)
            5 -> wb1.a(value as Ref.ObjectRef<*>?, receiver as wb1?, argument as String?, callback as qb1?)
            6 -> wt.a(receiver as wt?, argument as String?, value as x8?, callback as gb0?)
            7 -> DefaultDevLoadingViewImplementation.a(receiver as Int?, value as Int?, callback as DefaultDevLoadingViewImplementation?, argument as String?)
            8 -> DevSupportManagerBase.i(receiver as DevSupportManagerBase?, argument as String?, value as File?, callback as DevSupportManagerBase.CallbackWithBundleLoader?)
            // In branches 9 to 14 the method letter does not fix the type of the fourth argument.
            // App-open b, interstitial c and rewarded c take a ReadableMap, and the other three
            // take an Activity.
            9 -> YandexAppOpenAdModule.b(receiver as YandexAppOpenAdModule?, argument as String?, value as Promise?, callback as ReadableMap?)
            10 -> YandexAppOpenAdModule.c(receiver as YandexAppOpenAdModule?, argument as String?, value as Promise?, callback as Activity?)
            11 -> YandexInterstitialAdModule.b(receiver as YandexInterstitialAdModule?, argument as String?, value as Promise?, callback as Activity?)
            12 -> YandexInterstitialAdModule.c(receiver as YandexInterstitialAdModule?, argument as String?, value as Promise?, callback as ReadableMap?)
            13 -> YandexRewardedAdModule.c(receiver as YandexRewardedAdModule?, argument as String?, value as Promise?, callback as ReadableMap?)
            14 -> YandexRewardedAdModule.b(receiver as YandexRewardedAdModule?, argument as String?, value as Promise?, callback as Activity?)
            // Branch 15 passes three Strings after the receiver, while branch 16 fills the same
            // slots but takes a PluginErrorDetails last.
            15 -> I0_2.a(receiver as I0_2?, argument as String?, value as String?, callback as String?)
            16 -> O0_2.a(receiver as O0_2?, argument as String?, value as String?, callback as PluginErrorDetails?)
            // The latch is released even when taking the screenshot fails.
            17 -> try { (argument as AtomicReference<Any?>).set((receiver as ScreenshotEventProcessor).b(value as Activity?)) } finally { (callback as CountDownLatch).countDown() }
            // peekDecorView returns null if the window has no decor view yet. In that case the
            // window's callback is left unchanged and i_2.b is not called.
            18 -> (receiver as Window).peekDecorView()?.also()
            {
                (receiver as Window).callback = argument as Window.Callback?
                i_2.b(it, value as Runnable?, callback as K_2?)
            }
            // Any Throwable from draw is logged at ERROR and swallowed, and the latch still counts
            // down. A failed cast of receiver or argument also happens inside the inner try, so it
            // is logged the same way.
            19 -> try { try { (receiver as View).draw(argument as Canvas) } catch (e: Throwable) { (value as ILogger).log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", e) } } finally { (callback as CountDownLatch).countDown() }
            20 -> ImageStoreManager.a(receiver as ImageStoreManager?, argument as String?, value as Callback?, callback as Callback?)
            else ->
            {
                // The cast is unchecked, so each element's type is verified only when that
                // scheduler is used.
                val schedulers = receiver as List<Scheduler>
                // Every scheduler cancels the id before the pending work is scheduled. With an empty
                // list, schedule still runs.
                for (scheduler in schedulers) scheduler.cancel((argument as WorkGenerationalId).workSpecId)
                // There is no try here. An exception from any cancel leaves the remaining
                // schedulers uncancelled and skips schedule.
                Schedulers.schedule(value as Configuration, callback as WorkDatabase, schedulers)
            }
        }
    }
}
