// Stand-in for React Native's com.facebook.react.module.annotations.ReactModule: a native module's name.
package com.facebook.react.module.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class ReactModule(val name: String)
