/*
 * Idle-time callback; e returns whether it stays registered.
 */
package app.tasks

/** An idle callback: returns whether to stay registered. */
interface TaskCallback {
    fun e(): Boolean
}
