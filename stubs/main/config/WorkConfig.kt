// Stand-in for WorkManager's renamed Configuration config.WorkConfig (not served): only the members the app calls.
package config

class WorkConfig
