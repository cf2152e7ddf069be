package analytics

/** The user changed their scout status on a screen. */
data class ScoutStatusChangeEvent(val screenName: String?, val previousStatus: String?, val selectedStatus: String?)
