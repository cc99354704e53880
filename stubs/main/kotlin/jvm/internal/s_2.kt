// Stand-in for the renamed Kotlin runtime class kotlin.jvm.internal.s_2 (a one-value holder, like Ref.ObjectRef).
package kotlin.jvm.internal

class s_2 {
    @JvmField var c: Any? = null
}
