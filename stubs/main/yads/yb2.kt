// Stand-in for the ads SDK's internal class yads.yb2 (not served): only the members the app calls.
package yads

class yb2
