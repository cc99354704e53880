// Stand-in for the ads SDK's internal class yads.wr5 (not served): only the members the app calls.
package yads

class wr5
