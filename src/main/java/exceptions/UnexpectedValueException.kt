package exceptions

/** A `when` met a value none of its branches names; [site] tells which `when`. */
class UnexpectedValueException(@JvmField val site: Int, value: Any?) : IllegalStateException("Unexpected value $value at $site")
