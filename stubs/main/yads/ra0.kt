// Stand-in for the ads SDK's internal class yads.ra0 (not served): only the members the app calls.
package yads

class ra0
