// Stand-in for the ads SDK's internal class yads.ha1 (not served): only the members the app calls.
package yads

class ha1
