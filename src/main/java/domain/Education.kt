package domain

import types.Visibility

/** The education part of an experience: the school ([title]) and the degree. */
data class Education(
    @JvmField val title: String?,
    @JvmField val degree: String,
    @JvmField val note: String?,
    @JvmField val imageUrl: String?,
    @JvmField val privacy: Visibility,
    @JvmField val partner: Experience.Partner?,
)
