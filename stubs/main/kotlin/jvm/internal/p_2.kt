// Stand-in for the renamed Kotlin runtime class kotlin.jvm.internal.p_2 (not served): type only.
package kotlin.jvm.internal

class p_2
