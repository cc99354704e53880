/*
 * DispatchingRunnable is another name for TaskRunnable; the two are interchangeable.
 */
package app.callbacks

typealias DispatchingRunnable = TaskRunnable
