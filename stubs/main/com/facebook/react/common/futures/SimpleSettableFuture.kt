// Stand-in for React Native's com.facebook.react.common.futures.SimpleSettableFuture (not served): only the members the app calls.
package com.facebook.react.common.futures

class SimpleSettableFuture<T>
