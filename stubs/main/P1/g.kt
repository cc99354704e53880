// Stand-in for React Native's renamed internal P1.g (ReactApplication): the application's React host.
package P1

interface g {
    /** The host the activity's delegate uses. */
    val reactHost: h_2?
}
