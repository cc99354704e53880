// Stand-in for the ads SDK's internal class yads.o12 (not served): only the members the app calls.
package yads

class o12
