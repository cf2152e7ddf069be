package entity

/** An interest as the interests table keeps it. */
data class ItemEntity(
    val uniqueId: String,
    val value: String,
    val name: String,
    val score: Double,
    val isDisplayedInShowMore: Boolean,
)
