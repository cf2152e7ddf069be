package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The countries the app offers, the user's country code (null until one is chosen) and the default
 * one.
 */
@Keep
@JsonClass(generateAdapter = true)
data class EnvironmentApiEntity(
    @Json(name = "available_countries") val countries: List<CountryApiEntity>,
    @Json(name = "user_country") val userCountry: String?,
    @Json(name = "default_country") val defaultCountry: String,
)
