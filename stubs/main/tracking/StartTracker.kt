// Stand-in for a renamed library class tracking.StartTracker: only the members the app calls.
package tracking

class StartTracker {
    @JvmField
    var isStarted: Boolean = false
}
