// Stand-in for the ads SDK's internal class yads.g50 (not served): only the members the app calls.
package yads

class g50
