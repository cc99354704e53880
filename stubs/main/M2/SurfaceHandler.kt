// Stand-in for React Native's renamed internal surface handler of M2.F_2 (c = the surface id).
package M2

class SurfaceHandler {
    fun c(): Int = 0
}
