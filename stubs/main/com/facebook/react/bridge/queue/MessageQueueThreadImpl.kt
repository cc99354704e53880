// Stand-in for React Native's com.facebook.react.bridge.queue.MessageQueueThreadImpl (not served): only the members the app calls.
package com.facebook.react.bridge.queue

import com.facebook.react.common.futures.SimpleSettableFuture
import java.util.concurrent.Callable

class MessageQueueThreadImpl {
    companion object {
        @JvmStatic
        fun a(future: SimpleSettableFuture<*>?, callable: Callable<*>?) {
        }
    }
}
