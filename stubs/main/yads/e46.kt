// Stand-in for the ads SDK's internal class yads.e46 (not served): only the members the app calls.
package yads

class e46
