// Stand-in for the ads SDK's internal class yads.m4_2 (not served): only the members the app calls.
package yads

class m4_2
