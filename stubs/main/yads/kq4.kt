// Stand-in for the ads SDK's internal class yads.kq4 (not served): only the members the app calls.
package yads

class kq4
