// Stand-in for React Native's renamed internal f2.f (feature flag defaults for the stable release level).
package f2

class f
