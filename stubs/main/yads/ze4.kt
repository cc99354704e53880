// Stand-in for the ads SDK's internal class yads.ze4 (not served): only the members the app calls.
package yads

class ze4
