package app.cache

/** The key an embed's loaded size is cached under. */
data class CacheKey(val value: String)
