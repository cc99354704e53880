// Stand-in for the ads SDK's internal class yads.nr5 (not served): only the members the app calls.
package yads

class nr5
