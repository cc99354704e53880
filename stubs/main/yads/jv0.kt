// Stand-in for the ads SDK's internal class yads.jv0 (not served): only the members the app calls.
package yads

class jv0
