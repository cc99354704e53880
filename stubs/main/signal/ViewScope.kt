// Stand-in for a renamed library cancellation-signal listener signal.ViewScope: only the members the app calls.
package signal

interface ViewScope {
    fun onCancel()
}
