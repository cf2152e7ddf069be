package app.analytics.events

/** An image column's value (avatar, cover). */
typealias StoredValue = ImageInfo
