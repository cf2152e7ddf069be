package com.milarex.android.visit.data.api.entity.v2

import R8.n_2
import androidx.annotation.Keep

/**
 * A summary tag of a project as the server sends it.
 */
@Keep
data class SummaryTagApiEntity(val type: Type?) {
    /** The kind of a summary tag; JSON names are the lowercase snake case of the constants. */
    @Keep
    enum class Type {
        @n_2(name = "location")
        LOCATION,

        @n_2(name = "remote_visit")
        REMOTE_VISIT
    }
}
