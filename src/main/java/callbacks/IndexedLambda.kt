/*
 * A Kotlin function object whose invoke switches on index. Only 8 builds anything, a ReactHostImpl
 * with RsyaWidgetPackage; every other index throws.
 */
package callbacks

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.runtime.ReactHostImpl
import net.dordevio.rsya.RsyaWidgetPackage

/**
 * A lazy initializer chosen by index. Index 8 builds the application's React host with the app's
 * native module package registered.
 */
class IndexedLambda(private val index: Int, private val owner: Any?) : () -> ReactHost {
    override fun invoke(): ReactHost = when (index) {
        // owner must be a Context; anything else throws ClassCastException.
        8 -> ReactHostImpl(owner as Context, listOf(RsyaWidgetPackage()))
        else -> throw IllegalArgumentException("No initializer $index")
    }
}
