// Stand-in for the ads SDK's internal class yads.us4 (not served): only the members the app calls.
package yads

class us4
