// Stand-in for Sentry's object writer interface io.sentry.i1_2 (renamed ObjectWriter): the members TypedHolder implements.
package io.sentry

interface i1_2 {
    fun A(): i1_2
    fun D(logger: ILogger, value: Any?): i1_2
    fun F(bool: Boolean?): i1_2
    fun G(str: String?): i1_2
    fun c(z: Boolean)
    fun d(j: Long): i1_2
    fun e(d: Double): i1_2
    fun f(str: String?): i1_2
    fun l(): i1_2
    fun m(): i1_2
    fun n(): String?
    fun q(z: Boolean): i1_2
    fun t(str: String?)
    fun y(number: Number?): i1_2
}
