// Stand-in for React Native's com.facebook.react.soloader.OpenSourceMergedSoMapping (the merged native library mapping).
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
