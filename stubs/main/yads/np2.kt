// Stand-in for the ads SDK's internal class yads.np2 (not served): only the members the app calls.
package yads

class np2
