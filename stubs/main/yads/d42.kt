// Stand-in for the ads SDK's internal class yads.d42 (not served): only the members the app calls.
package yads

class d42
