// Stand-in for the ads SDK's internal class yads.m54 (not served): only the members the app calls.
package yads

class m54
