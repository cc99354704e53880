// Stand-in for the ads SDK's internal class yads.ul5 (not served): only the members the app calls.
package yads

class ul5
