package resource

/** Nothing asked for yet. */
object Unset : Resource<Nothing>()
