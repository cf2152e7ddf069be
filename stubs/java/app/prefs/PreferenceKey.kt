// Stand-in for androidx DataStore's Preferences.Key under the name app.prefs.PreferenceKey: a typed
// preference's name (ProcessUtils' session id key).
package app.prefs

typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<String>
