// Stand-in for the ads SDK's internal class yads.wu5 (not served): only the members the app calls.
package yads

class wu5
