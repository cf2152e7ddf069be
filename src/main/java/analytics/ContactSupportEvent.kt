package analytics

/** The user asked to contact support from the settings screen. */
data object ContactSupportEvent
