// Stand-in for the ads SDK's internal class yads.yd4 (not served): only the members the app calls.
package yads

class yd4
