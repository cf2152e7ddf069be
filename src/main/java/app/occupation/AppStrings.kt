package app.occupation

/** Reads the field the occupation type form's rules check: the chosen occupation type. */
object AppStrings : (Any) -> Any? {
    override fun invoke(form: Any): Any? = (form as FlowOccupationTypeForm).occupationType
}
