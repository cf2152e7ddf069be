package constraints

/** The log tag of the network constraint's tracker. */
object NetworkConstraintTag {
    const val TAG = "NetworkRequestConstraintController"
}
