// Stand-in for androidx.fragment's renamed class androidx.fragment.app.i_2 (not served): only the members the app calls.
package androidx.fragment.app

class i_2
