package app.sync

/** Rows a screen loads from the local database in one go (posts or projects of a company). */
typealias EntityList = List<Any>
