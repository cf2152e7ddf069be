package app.analytics.events

/** The adapter of a post's tagNames column (a JSON list of strings). */
typealias ListColumnAdapter = SerializerWrapper<List<String>>
