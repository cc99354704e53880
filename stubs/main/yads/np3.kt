// Stand-in for the ads SDK's internal class yads.np3 (not served): only the members the app calls.
package yads

class np3
