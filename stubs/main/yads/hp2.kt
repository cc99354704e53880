// Stand-in for the ads SDK's internal class yads.hp2 (not served): only the members the app calls.
package yads

class hp2
