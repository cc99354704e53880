// Stand-in for a renamed library signal type signals.Signal (not served): only the members the app calls.
package signals

class Signal
