package profilesettings

/** The settings reached from the own profile; the app's settings screen. */
typealias ProfileSettingsFragment = com.milarex.android.visit.settings.ui.SettingsFragment
