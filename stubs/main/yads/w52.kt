// Stand-in for the ads SDK's internal class yads.w52 (not served): only the members the app calls.
package yads

class w52
