package com.milarex.android.visit.data.api.entity.v1

import androidx.annotation.Keep
import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The choices the project search filters offer; the occupation types among them. */
@Keep
@JsonClass(generateAdapter = true)
data class ProjectFilterItemsStateApiEntity(@Json(name = "occupation_types") val occupationTypes: List<OccupationTypeApiEntity>)
