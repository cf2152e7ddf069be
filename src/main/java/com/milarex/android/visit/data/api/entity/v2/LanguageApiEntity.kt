package com.milarex.android.visit.data.api.entity.v2

/** A language as the server names it (a BCP 47 tag such as "ja" or "en"). */
data class LanguageApiEntity(val code: String)
