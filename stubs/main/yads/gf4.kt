// Stand-in for the ads SDK's internal class yads.gf4 (not served): only the members the app calls.
package yads

class gf4
