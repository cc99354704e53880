// Stand-in for React Native's renamed internal L4.a_2 (the activity's back callback; a enabled, c the enabled-changed callback).
package L4

class a_2(kind: Int, owner: Any) {
    @JvmField
    var a: Boolean = true

    @JvmField
    var c: Any? = null
}
