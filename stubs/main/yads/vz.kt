// Stand-in for the ads SDK's internal class yads.vz (not served): only the members the app calls.
package yads

class vz
