// Stand-in for the ads SDK's internal class yads.or2 (not served): only the members the app calls.
package yads

interface or2
