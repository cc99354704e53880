// Stand-in for the ads SDK's internal class yads.cf (not served): only the members the app calls.
package yads

class cf
