// Stand-in for androidx.fragment's renamed class androidx.fragment.app.i_2. androidx.fragment is served, but has no
// class by this renamed name.
package androidx.fragment.app

class i_2
