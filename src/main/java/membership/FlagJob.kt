package membership

/** Analytics: a list filter was switched on or off. */
data class FlagJob(val enabled: Boolean)
