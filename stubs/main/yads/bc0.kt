// Stand-in for the ads SDK's internal class yads.bc0 (not served): only the members the app calls.
package yads

class bc0
