// Stand-in for the ads SDK's internal class yads.bc3 (not served): only the members the app calls.
package yads

class bc3
