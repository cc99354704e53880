// Stand-in for the ads SDK's internal class yads.j84 (not served): only the members the app calls.
package yads

class j84
