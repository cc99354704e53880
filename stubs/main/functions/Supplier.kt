// Stand-in for the renamed Kotlin function type functions.Supplier (a zero-argument function).
package functions

interface Supplier {
    fun invoke(): Any?
}
