// Stand-in for the ads SDK's internal class yads.wa0 (not served): only the members the app calls.
package yads

class wa0
