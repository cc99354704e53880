/*
 * Checks several behaviours reached through DispatchingCallback, which is built from two operands
 * and an integer that differs by case (27, 0 or 20), and is then driven through the entry point
 * that fits that case: f, a, d, c or onCancel. Each test builds its own fixtures and makes one or
 * two calls. It then asserts on the state left in the objects it passed in, so the tests share
 * nothing and can run in any order under Robolectric.
 */
package app.callbacks

import android.animation.ValueAnimator
import androidx.fragment.app.U_2
import app.storage.ChannelProvider
import com.facebook.react.bridge.JavaOnlyMap
import io.sentry.F0_2
import io.sentry.L2_2
import io.sentry.T2_2
import io.sentry.android.core.internal.gestures.g
import io.sentry.b0_2
import io.sentry.c
import io.sentry.protocol.v_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchingCallbackTest {
    @Test
    fun setsTheSentryUserFromJsMaps() {
        val scope = b0_2()
        val geo = JavaOnlyMap(mutableMapOf("city" to "Nis", "country_code" to "RS"))
        val user = JavaOnlyMap(mutableMapOf("email" to "a@b.rs", "id" to "7", "geo" to geo))
        // In case 27, email and id from the user map land in u.c and u.d, and city and
        // country_code from the nested geo map land in h.c and h.d. The extras map is copied
        // without its null-valued key, so only plan survives.
        DispatchingCallback(user, 27, JavaOnlyMap(mutableMapOf("plan" to "pro", "gone" to null))).f(scope)
        val u = scope.user!!
        assertEquals(listOf("a@b.rs", "7", null, null), listOf(u.c, u.d, u.e, u.f))
        assertEquals(listOf("Nis", "RS", null), u.h!!.run { listOf(c, d, e) })
        assertEquals(mapOf("plan" to "pro"), u.i)
        // A user map with a null geo and no extras leaves the user on scope with neither h nor i,
        // rather than keeping the earlier values.
        DispatchingCallback(JavaOnlyMap(mutableMapOf("geo" to null)), 27, null).f(scope)
        assertEquals(listOf(null, null), scope.user!!.run { listOf(h, i) })
        // A null user map removes the user from scope entirely.
        DispatchingCallback(null, 27, null).f(scope)
        assertNull(scope.user)
    }

    @Test
    fun writesTheTraceBaggageOnce() {
        val scope = b0_2()
        val options = L2_2().apply {
            dsn = "https://key1@o1.ingest.sentry.io/2"
            release = "r1"
            environment = "prod"
            effectiveOrgId = "1"
        }
        val baggage = c().apply { c = "old" }
        val provider = ChannelProvider().apply { this.baggage = baggage }
        // Case 0 holds scope and options, and a(provider) writes baggage entries derived from both
        // into provider.baggage.
        val propagate = DispatchingCallback(scope, 0, options)
        propagate.a(provider)
        // trace_id comes from scope.traceId and public_key is the key1 user part of the dsn.
        // transaction and sampled are present as keys whose values are null.
        val expected = mapOf(
            "sentry-trace_id" to scope.traceId.toString(), "sentry-public_key" to "key1", "sentry-release" to "r1",
            "sentry-environment" to "prod", "sentry-org_id" to "1", "sentry-transaction" to null, "sentry-sampled" to null,
        )
        assertEquals(expected, baggage.values)
        // Once the entries are written, the old value of c is cleared and e reads false.
        assertEquals(listOf(null, false), listOf(baggage.c, baggage.e))
        val replay = v_2()
        scope.h(replay)
        // Changing release and setting a replay id after the first write does not alter baggage
        // that was already written, so the second call leaves values equal to expected.
        options.release = "r2"
        propagate.a(provider)
        assertEquals(expected, baggage.values)
        // A fresh baggage object is written again, and this time it picks up the replay id set
        // through scope.h.
        provider.baggage = c()
        propagate.a(provider)
        assertEquals(replay.toString(), (provider.baggage as c).values["sentry-replay_id"])
    }

    @Test
    fun readsIntThenDoubleThenLong() {
        // Case 0's d() returns whatever F0_2 wraps, keeping its type: an Int, a Double or a Long.
        // A String is not parsed and fails with ClassCastException.
        val read = { v: Any? -> DispatchingCallback(null, 0, F0_2(v)).d() }
        assertEquals(listOf(5, 2.5, 7L), listOf(read(5), read(2.5), read(7L)))
        assertThrows(ClassCastException::class.java) { read("x") }
    }

    @Test
    fun clearsTheGestureTransactionOnlyForItsOwn() {
        val hub = b0_2()
        val t = T2_2()
        val detector = g().apply { e = t }
        // Holding a T2_2 directly (case 20) or through a g whose e holds it (case 0) behaves the
        // same way. c clears hub.transaction only when passed that very object, and an unrelated
        // T2_2 leaves it in place.
        for (callback in listOf(DispatchingCallback(t, 20, hub), DispatchingCallback(detector, 0, hub))) {
            // This is reset on every pass because the previous iteration left it null.
            hub.transaction = t
            callback.c(T2_2())
            assertSame(t, hub.transaction)
            callback.c(t)
            assertNull(hub.transaction)
        }
    }

    @Test
    fun cancelEndsTheAnimator() {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            start()
        }
        // onCancel ends the running animator, jumping it to its final value 1f, and logs exactly
        // one FragmentManager message ending in "has been canceled."
        DispatchingCallback(animator, 0, U_2()).onCancel()
        assertEquals(1f, animator.animatedValue)
        assertEquals(1, ShadowLog.getLogsForTag("FragmentManager").count { it.msg.endsWith("has been canceled.") })
    }
}
