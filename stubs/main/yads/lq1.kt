// Stand-in for the ads SDK's internal class yads.lq1 (not served): only the members the app calls.
package yads

class lq1
