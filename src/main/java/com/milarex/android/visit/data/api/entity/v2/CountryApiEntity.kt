package com.milarex.android.visit.data.api.entity.v2

/** A country as the server names it. */
data class CountryApiEntity(val code: String) {
    companion object {
        @JvmField
        val JAPAN = CountryApiEntity("jp")
    }
}
