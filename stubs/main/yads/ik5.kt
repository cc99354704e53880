// Stand-in for the ads SDK's internal class yads.ik5 (not served): only the members the app calls.
package yads

class ik5
