// Stand-in for React Native's com.facebook.react.ReactApplication: the application's React host.
package com.facebook.react

interface ReactApplication {
    /** The host the activity's delegate uses. */
    val reactHost: ReactHost?
}
