package appinfo

/** The installed app's version, as the log client reports it. */
data class VersionInfo(val name: String, val code: Long)
