package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** An image of a project's gallery with its caption. */
@Keep
@JsonClass(generateAdapter = true)
data class CaptionedImageApiEntity(val url: String?, val caption: String?)
