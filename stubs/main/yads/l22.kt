// Stand-in for the ads SDK's internal class yads.l22 (not served): only the members the app calls.
package yads

class l22
