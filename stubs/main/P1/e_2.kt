// Stand-in for React Native's renamed internal P1.e_2 (pending permission result, run on the next resume): only the members the app calls.
package P1

import com.facebook.react.ReactActivityDelegate

class e_2(delegate: ReactActivityDelegate, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    fun invoke() {}
}
