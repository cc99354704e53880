// Stand-in for React Native's com.facebook.react.bridge.ReactMethod (marks methods callable from JS).
package com.facebook.react.bridge

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactMethod
