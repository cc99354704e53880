// Stand-in for the ads SDK's internal class yads.wg1 (not served): only the members the app calls.
package yads

class wg1
