package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep

/** A project as a list of other projects shows it: its id and title. */
@Keep
data class ProjectMiniApiEntity(@JvmField val id: Long, @JvmField val title: String?)
