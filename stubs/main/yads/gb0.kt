// Stand-in for the ads SDK's internal class yads.gb0 (not served): only the members the app calls.
package yads

class gb0
