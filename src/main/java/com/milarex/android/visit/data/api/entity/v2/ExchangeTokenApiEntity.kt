package com.milarex.android.visit.data.api.entity.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The server's answer to a token exchange: the new access token and the user it belongs to. */
@JsonClass(generateAdapter = true)
data class ExchangeTokenApiEntity(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "user_id") val userId: Long,
)
