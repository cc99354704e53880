// Stand-in for React Native's com.facebook.react.bridge.JSApplicationIllegalArgumentException.
package com.facebook.react.bridge

class JSApplicationIllegalArgumentException(message: String, cause: Throwable) : RuntimeException(message, cause)
