package app.form

/** The rule of a required text field: a value that is not blank. */
object OccupationSourceDefault : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is CharSequence && value.isNotBlank()
}
