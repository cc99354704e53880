// Stand-in for React Native's renamed internal f2.e_2 (feature flag defaults for the canary release level).
package f2

class e_2
