package format

/** A number field of a date format: how many digits it needs. */
fun interface DigitField {
    fun requirement(): Int
}
