// Stand-in for the ads SDK's internal class yads.ux2 (not served): only the members the app calls.
package yads

class ux2
