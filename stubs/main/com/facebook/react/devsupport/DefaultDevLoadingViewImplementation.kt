// Stand-in for React Native's com.facebook.react.devsupport.DefaultDevLoadingViewImplementation (not served): only the members the app calls.
package com.facebook.react.devsupport

class DefaultDevLoadingViewImplementation {
    companion object {
        @JvmStatic
        fun a(color: Int?, background: Int?, view: DefaultDevLoadingViewImplementation?, message: String?) {
        }
    }
}
