// Stand-in for the ads SDK's internal class yads.ba6 (not served): only the members the app calls.
package yads

class ba6
