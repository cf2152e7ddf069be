package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user as the visit API sends it. */
@Serializable
data class UserResponse(
    val id: Long,
    val name: String,
    val position: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
)
