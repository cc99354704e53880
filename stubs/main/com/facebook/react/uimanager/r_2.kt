// Stand-in for React Native's renamed NativeViewHierarchyOptimizer com.facebook.react.uimanager.r_2: a type only.
package com.facebook.react.uimanager

class r_2
