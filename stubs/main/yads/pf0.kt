// Stand-in for the ads SDK's internal class yads.pf0 (not served): only the members the app calls.
package yads

class pf0
