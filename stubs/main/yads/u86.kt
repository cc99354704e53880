// Stand-in for the ads SDK's internal class yads.u86 (not served): only the members the app calls.
package yads

class u86
