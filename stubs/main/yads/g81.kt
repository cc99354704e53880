// Stand-in for the ads SDK's internal class yads.g81 (not served): only the members the app calls.
package yads

class g81
