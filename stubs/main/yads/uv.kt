// Stand-in for the ads SDK's internal class yads.uv (not served): only the members the app calls.
package yads

class uv
