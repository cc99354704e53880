// Stand-in for React Native's renamed internal i2.a_2 (@ReactModule: a native module's name).
package i2

@Retention(AnnotationRetention.RUNTIME)
annotation class a_2(val name: String)
