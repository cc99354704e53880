// Stand-in for the ads SDK's internal class yads.pz (not served): only the members the app calls.
package yads

class pz
