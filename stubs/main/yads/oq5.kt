// Stand-in for the ads SDK's internal class yads.oq5 (not served): only the members the app calls.
package yads

class oq5 {
    companion object {
        /** Makes a thread with the given name and daemon flag. */
        @JvmStatic
        fun a(name: String, daemon: Boolean, r: Runnable?): Thread {
            val thread = Thread(r, name)
            thread.isDaemon = daemon
            return thread
        }
    }
}
