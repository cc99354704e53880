// Stand-in for the ads SDK's internal class yads.it2 (not served): only the members the app calls.
package yads

class it2
