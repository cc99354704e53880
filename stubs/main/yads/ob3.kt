// Stand-in for the ads SDK's internal class yads.ob3 (not served): only the members the app calls.
package yads

interface ob3
