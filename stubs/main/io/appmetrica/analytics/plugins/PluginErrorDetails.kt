// Stand-in for AppMetrica's io.appmetrica.analytics.plugins.PluginErrorDetails (not served): only the members the app calls.
package io.appmetrica.analytics.plugins

class PluginErrorDetails
