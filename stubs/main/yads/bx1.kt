// Stand-in for the ads SDK's internal class yads.bx1 (not served): only the members the app calls.
package yads

class bx1
