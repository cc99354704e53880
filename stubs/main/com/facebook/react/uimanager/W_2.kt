// Stand-in for React Native's renamed UIBlock interface com.facebook.react.uimanager.W_2.
package com.facebook.react.uimanager

interface W_2 {
    fun g(Callback: q_2?)
}
