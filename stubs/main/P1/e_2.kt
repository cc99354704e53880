// Stand-in for React Native's renamed internal P1.e_2 (pending permission result, run on the next resume): only the members the app calls.
package P1

class e_2(delegate: E0.j_2, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    fun invoke() {}
}
