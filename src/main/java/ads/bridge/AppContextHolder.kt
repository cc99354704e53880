/*
 * Holds the React application context, exposed as a plain Android Context.
 */
package ads.bridge

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext

class AppContextHolder(context: ReactApplicationContext) {
    val appContext: Context = context
}
