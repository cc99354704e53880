// Stand-in for the ads SDK's internal class yads.s9 (not served): only the members the app calls.
package yads

class s9
