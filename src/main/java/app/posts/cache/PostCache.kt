package app.posts.cache

import app.db.CacheDatabase

/** The posts' cache: the database their lists and relations are written to. */
class PostCache(@JvmField val database: CacheDatabase)
