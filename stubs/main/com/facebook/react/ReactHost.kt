// Stand-in for React Native's com.facebook.react.ReactHost.
package com.facebook.react

interface ReactHost
