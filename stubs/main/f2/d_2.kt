// Stand-in for React Native's renamed internal f2.d_2 (feature flag defaults for the experimental release level).
package f2

class d_2
