// Stand-in for the ads SDK's internal class yads.jf4 (not served): only the members the app calls.
package yads

class jf4
