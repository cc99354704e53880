// Stand-in for the ads SDK's internal class yads.p21 (not served): only the members the app calls.
package yads

class p21
