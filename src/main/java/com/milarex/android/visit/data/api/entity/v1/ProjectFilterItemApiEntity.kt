package com.milarex.android.visit.data.api.entity.v1

import androidx.annotation.Keep

/** One choice of a project search filter: the key sent back to the server and its label. */
@Keep
data class ProjectFilterItemApiEntity(val key: String, val label: String?)
