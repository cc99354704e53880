// Stand-in for the ads SDK's internal class yads.jt5 (not served): only the members the app calls.
package yads

class jt5
