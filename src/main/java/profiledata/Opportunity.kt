package profiledata

/** A kind of opportunity the user is open to (by [name]), in its [category], chosen or not. */
data class Opportunity(
    val name: String,
    val label: String,
    val category: String,
    val selected: Boolean,
)
