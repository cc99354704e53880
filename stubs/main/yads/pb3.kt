// Stand-in for the ads SDK's internal class yads.pb3 (not served): only the members the app calls.
package yads

interface pb3
