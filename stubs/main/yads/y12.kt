// Stand-in for the ads SDK's internal class yads.y12 (not served): only the members the app calls.
package yads

class y12
