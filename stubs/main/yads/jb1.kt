// Stand-in for the ads SDK's internal class yads.jb1 (not served): only the members the app calls.
package yads

class jb1
