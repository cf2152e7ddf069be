package dao

import java.util.Date

/** A row of push_preference_settings: one kind of push notification and whether the user gets it. */
data class PushPreferenceSetting(
    val id: Long,
    val name: String,
    val description: String?,
    val isEnabled: Boolean,
    val updatedAt: Date,
)
