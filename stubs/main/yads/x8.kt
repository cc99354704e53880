// Stand-in for the ads SDK's internal class yads.x8 (not served): only the members the app calls.
package yads

class x8
