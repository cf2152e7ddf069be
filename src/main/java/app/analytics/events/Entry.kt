package app.analytics.events

/** A row of Notification as RowMapperLambda case 20 writes it. */
data class Entry(
    val id: EntryId,
    val description: String?,
    val name: String,
    val value: String,
    val timestamp: Rg.u_2,
    val text: String,
    val label: StoredValue?,
    val secondaryText: String?,
    val secondaryLabel: StoredValue?,
    val flag: Boolean,
)
