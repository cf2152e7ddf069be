package com.milarex.android.visit.data.api.entity.v2

/** A change to one item of the signed-in user's profile. */
sealed class UpdateProfileItem {
    /** The occupation type, by its id. */
    data class OccupationType(val id: Long) : UpdateProfileItem()
}
