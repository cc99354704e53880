// Stand-in for the ads SDK's internal class yads.g86 (not served): only the members the app calls.
package yads

class g86
