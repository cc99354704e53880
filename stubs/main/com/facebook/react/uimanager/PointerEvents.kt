// Stand-in for React Native's com.facebook.react.uimanager.PointerEvents.
package com.facebook.react.uimanager

enum class PointerEvents {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
