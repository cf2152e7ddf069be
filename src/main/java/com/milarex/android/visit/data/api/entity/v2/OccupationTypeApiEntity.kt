package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.JsonClass

/** An occupation type as the server names it. */
@JsonClass(generateAdapter = true)
data class OccupationTypeApiEntity(val id: Long, val name: String) {
    /** Unique per type (its id), e.g. the list row's id. */
    val key: String get() = id.toString()

    /** The text shown for the type. */
    val label: String get() = name
}
