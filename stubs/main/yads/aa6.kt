// Stand-in for the ads SDK's internal class yads.aa6 (not served): only the members the app calls.
package yads

class aa6
