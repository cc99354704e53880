// Stand-in for the ads SDK's internal class yads.hq4 (not served): only the members the app calls.
package yads

class hq4
