package app.callbacks

/**
 * ScopeTask is another name for DispatchingCallback; the two are interchangeable.
 */
typealias ScopeTask = DispatchingCallback
