// Stand-in for React Native's renamed internal P1.h_2 (ReactHost).
package P1

interface h_2
