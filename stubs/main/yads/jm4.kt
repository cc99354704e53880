// Stand-in for the ads SDK's internal class yads.jm4 (not served): only the members the app calls.
package yads

class jm4
