// Stand-in for the ads SDK's internal class yads.rj3 (not served): only the members the app calls.
package yads

class rj3
