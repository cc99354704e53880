// Stand-in for com.facebook.soloader.SoLoader (native library loader; renamed field o): nothing native loads on the JVM.
package com.facebook.soloader

import android.content.Context

class SoLoader {
    companion object {
        /** The external library mapping. */
        @JvmField
        var o: Any? = null

        @JvmStatic
        fun init(context: Context, flags: Int) {}
    }
}
