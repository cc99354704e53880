// Stand-in for the ads SDK's internal class yads.c6_2 (not served): only the members the app calls.
package yads

class c6_2
