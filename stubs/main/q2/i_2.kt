// Stand-in for React Native's renamed internal q2.i_2 (PermissionAwareActivity).
package q2

interface i_2
