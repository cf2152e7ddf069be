package com.milarex.android.visit.data.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

/**
 * Moshi adapter methods for instants the server sends as milliseconds since the epoch.
 */
class EpochMillisAdapter {
    @ToJson
    fun toJson(instant: Instant): Long = instant.toEpochMilli()

    @FromJson
    fun fromJson(epochMillis: Long): Instant = Instant.ofEpochMilli(epochMillis)
}
