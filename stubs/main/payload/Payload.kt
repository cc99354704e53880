// Stand-in for a renamed library payload type payload.Payload (not served): only the members the app calls.
package payload

class Payload
