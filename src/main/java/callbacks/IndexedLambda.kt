package callbacks

import P1.h_2
import android.content.Context
import com.facebook.react.runtime.ReactHostImpl
import net.dordevio.rsya.RsyaWidgetPackage

/**
 * A lazy initializer chosen by index. Index 8 builds the application's React host with the app's
 * native module package registered.
 */
class IndexedLambda(private val index: Int, private val owner: Any?) : () -> h_2 {
    override fun invoke(): h_2 = when (index) {
        8 -> ReactHostImpl(owner as Context, listOf(RsyaWidgetPackage()))
        else -> throw IllegalArgumentException("No initializer $index")
    }
}
