// Stand-in for React Native's com.facebook.react.bridge.JSBundleLoader: only the members the app calls.
package com.facebook.react.bridge

import bundles.ReactInstanceLoaderDelegate

abstract class JSBundleLoader {
    abstract fun loadScript(delegate: ReactInstanceLoaderDelegate)
}
