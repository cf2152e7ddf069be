package prefs

/** The app's own preferences file. */
typealias AppPreferences = VisitPreferences
