package app.profile.data

/** A source of the post screen's rows in [localDatabase]. */
class PostQuerySource(@JvmField val localDatabase: LocalDatabase)
