package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** A post as a project's staffing links it: enough to show a card and open the post. */
@Keep
data class PostFractionApiEntity(
    val id: Long,
    val title: String?,
    @Json(name = "cover_image_url") val coverImageUrl: String?,
)
