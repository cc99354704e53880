// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.Y_2 (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class Y_2
