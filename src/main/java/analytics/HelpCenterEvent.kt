package analytics

/** The user opened the help center from the settings screen. */
data object HelpCenterEvent
