// Stand-in for a renamed library's event dispatcher dispatch.Dispatcher (not served): only the members the app calls.
package dispatch

import events.Event

open class Dispatcher {
    open fun dispatch(event: Event?) {
    }
}
