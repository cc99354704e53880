// Stand-in for AppMetrica's renamed class io.appmetrica.analytics.impl.s2_2: a type only.
package io.appmetrica.analytics.impl

class s2_2
