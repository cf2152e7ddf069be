package entities

import com.squareup.moshi.JsonClass

/** A topic the user can follow on their profile. */
@JsonClass(generateAdapter = true)
data class Interest(val id: Long, val name: String)
