// Stand-in for WorkManager's renamed WorkGenerationalId model.WorkId (not served): only the members the app calls.
package model

class WorkId(@JvmField val value: String)
