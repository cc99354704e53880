// Stand-in for the ads SDK's internal class yads.k96 (not served): only the members the app calls.
package yads

class k96
