// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.sg (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class sg
