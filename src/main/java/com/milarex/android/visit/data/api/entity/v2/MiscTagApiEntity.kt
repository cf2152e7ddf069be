package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep

/**
 * A free tag with its id and caption, as the server sends it and as the database stores it.
 */
@Keep
data class MiscTagApiEntity(val caption: String?, val id: Long) {
    /** The tag as the project screen lists it. */
    val name: String
        get() = caption.orEmpty()
}
