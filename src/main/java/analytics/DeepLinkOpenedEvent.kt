package analytics

/** A deep link opened the app: the link, where it came from and whether navigation handled it. */
data class DeepLinkOpenedEvent(
    val url: String,
    val source: String,
    val handledByNavigation: Boolean,
)
