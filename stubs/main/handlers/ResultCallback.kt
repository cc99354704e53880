// Stand-in for a renamed library callback type handlers.ResultCallback (not served): only the members the app calls.
package handlers

interface ResultCallback
