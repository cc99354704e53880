// Stand-in for the ads SDK's internal class yads.e72 (not served): only the members the app calls.
package yads

class e72
