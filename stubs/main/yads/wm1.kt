// Stand-in for the ads SDK's internal class yads.wm1 (not served): only the members the app calls.
package yads

class wm1
