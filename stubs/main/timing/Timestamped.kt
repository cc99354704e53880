// Stand-in for a renamed library type timing.Timestamped: only the members the app calls.
package timing

interface Timestamped {
    val timestamp: Long
}
