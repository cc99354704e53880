// Stand-in for React Native's renamed ViewManagersPropertyCache setter table (com.facebook.react.uimanager.B0_2).
package com.facebook.react.uimanager

/** Prop name → setter of one ViewManager class. */
class B0_2(@JvmField val a: Map<String, N0_2>)
