// Stand-in for the ads SDK's internal class yads.hm4 (not served): only the members the app calls.
package yads

class hm4
