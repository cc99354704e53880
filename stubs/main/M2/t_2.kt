// Stand-in for React Native's renamed internal M2.t_2 (continuation).
package M2

class t_2(kind: Int)
