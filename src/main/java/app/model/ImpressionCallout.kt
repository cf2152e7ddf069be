package app.model

/** The note above the profile's impressions: how many users saw it, in the server's words. */
data class ImpressionCallout(
    val totalUserCount: Int,
    val description: String,
)
