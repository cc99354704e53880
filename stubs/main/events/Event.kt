// Stand-in for a renamed library's event class events.Event (not served): only the members the app calls.
package events

open class Event
