package callbacks

import app.graphql.schema.UnitSelection

/** Receives the unit the user picked in a selection sheet. */
fun interface UnitCallback {
    fun invoke(selection: UnitSelection)
}
