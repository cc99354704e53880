/*
 * Holds many stateless one-argument mappings behind one Function1 class, chosen by the selector
 * given at construction. invoke casts its parameter to the chosen case's type and mostly forwards
 * it to a static helper. A few cases run inline: expiring a cache entry, resolving or casting
 * stack entries, and testing a fragment's activity state.
 */
package app.callbacks

import app.uimanager.ActivityState
import app.uimanager.FragmentEntry
import app.uimanager.StackEntry
import app.uimanager.ViewEntry
import cache.CacheItem
import cache.FileCache
import java.io.IOException
import kotlin.jvm.functions.Function1
import logging.Logger
import payload.Payload
import signals.Signal
import yads.bk3
import yads.e46
import yads.hm4
import yads.ov5
import yads.wu5
import yads.x34
import yads.x83
import yads.xy4
import yads.y21
import yads.yg1
import yads.yj1
import yads.yk5
import yads.yl1
import yads.ys0
import yads.yv0
import yads.z02
import yads.z41
import yads.za1
import yads.zn1
import yads.zr1
import yads.zt1

class ResultMapper(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(param1: Any?): Any? {
        return when (selector) {
            0 -> x34.b(param1 as wu5?)
            1 -> x34.a(param1 as bk3?)
            2 -> x34.a(param1 as wu5?)
            3 -> x34.a(param1 as ov5?)
            4 -> x83.a(param1 as Payload?)
            5 -> {
                // Only null is accepted for this mapping
                if (param1 != null) {
                    throw ClassCastException()
                }
                xy4.a(null as hm4?)
            }
            6 -> y21.a(param1 as String?)
            7 -> yg1.a(param1 as String?)
            8 -> yj1.a(param1)
            9 -> yk5.a(param1 as e46?)
            10 -> yl1.a(param1 as String?)
            11 -> ys0.a(param1)
            12 -> yv0.a(param1 as String?)
            13 -> z02.a(param1 as Signal?)
            14 -> z41.a(param1 as String?)
            15 -> za1.a(param1)
            16 -> za1.b(param1)
            17 -> za1.c(param1)
            18 -> za1.d(param1)
            19 -> za1.e(param1)
            20 -> za1.f(param1)
            21 -> zn1.a(param1)
            22 -> zr1.a(param1)
            23 -> zr1.b(param1)
            24 -> zr1.c(param1)
            25 -> zt1.a(param1 as String?)
            // Works as a removal test over cache map entries: an entry counts as expired once the
            // clock reaches expiresAt, so expiresAt 1000 with now 1000 gives true. Its file is
            // closed first, and a failed close is only logged, so the entry still reports true.
            26 -> {
                val entry = param1 as Map.Entry<*, *>
                val cacheItem = entry.value as CacheItem
                if (System.currentTimeMillis() >= cacheItem.expiresAt) {
                    try {
                        cacheItem.file.close()
                    } catch (exception: IOException) {
                        Logger.log(FileCache.TAG, "Failed to close expired file", exception)
                    }
                    true
                } else {
                    false
                }
            }
            27 -> (param1 as StackEntry).resolve()
            // Returns the parameter unchanged; the cast only makes a non-ViewEntry throw.
            28 -> param1 as ViewEntry
            else -> {
                // Selectors above 28 or below 0 land here and return true only for a FragmentEntry
                // whose state is INACTIVE; any other StackEntry kind fails the cast.
                if ((param1 as FragmentEntry).content.activityState === ActivityState.INACTIVE) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
