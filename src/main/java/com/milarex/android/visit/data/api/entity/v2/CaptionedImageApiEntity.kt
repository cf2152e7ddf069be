package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep

/** An image of a project's gallery with its caption. */
@Keep
data class CaptionedImageApiEntity(val url: String?, val caption: String?)
