package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A company as the visit API sends it. */
@Serializable
data class CompanyResponse(
    val id: String,
    val name: String,
    val avatar: String? = null,
    @SerialName("font_color_code") val fontColorCode: String? = null,
    val slug: String? = null,
)
