/*
 * One-method callback that receives a TaggedAction.
 */
package app.scope

import app.work.TaggedAction

interface ViewScope {
    fun a(app: TaggedAction)
}
