package resource

/** The value is still being loaded. */
object Loading : Resource<Nothing>()
