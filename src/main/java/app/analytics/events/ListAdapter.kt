package app.analytics.events

/** The adapter of a group row's list column (a JSON list of strings). */
typealias ListAdapter = SerializerWrapper<List<String>>
