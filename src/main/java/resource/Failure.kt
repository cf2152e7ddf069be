package resource

/** Loading failed with [error]; [data] is what was there before, if anything. */
data class Failure(val error: Throwable, val data: Any?) : Resource<Nothing>()
