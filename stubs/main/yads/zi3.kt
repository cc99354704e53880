// Stand-in for the ads SDK's internal class yads.zi3 (not served): only the members the app calls.
package yads

class zi3
