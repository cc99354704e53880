// Stand-in for the ads SDK's internal class yads.jj1 (not served): only the members the app calls.
package yads

class jj1
