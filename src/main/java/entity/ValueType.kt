package entity

/**
 * A value the server sends as a bare JSON string, kept as the string it is.
 */
data class ValueType(val value: String) {
    override fun toString(): String = value
}
