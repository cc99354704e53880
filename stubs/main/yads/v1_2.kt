// Stand-in for the ads SDK's internal class yads.v1_2 (not served): only the members the app calls.
package yads

class v1_2
