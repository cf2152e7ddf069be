package app.profile.data

/** Asks for the report form about the user with [id]. */
data class ReportFormUrlRequest(val id: Long)
