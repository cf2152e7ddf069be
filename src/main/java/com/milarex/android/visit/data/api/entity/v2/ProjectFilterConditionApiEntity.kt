package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep

/** A saved project search condition: its filter values, each under the key of its filter. */
@Keep
data class ProjectFilterConditionApiEntity(val items: List<Item>) {
    @Keep
    data class Item(val key: String, val value: String)
}
