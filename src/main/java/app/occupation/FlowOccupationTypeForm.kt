/*
 * Data carrier for a chosen occupationType string; every instance returns the same single-entry
 * definition list from its companion, whatever occupationType it holds.
 */
package app.occupation

import app.form.FormMarker
import app.form.OccupationSourceDefault
import app.form.OccupationTypeDefinition
import app.form.OccupationTypesProvider

data class FlowOccupationTypeForm(
    val occupationType: String
) : OccupationTypesProvider, FormMarker {

    override val occupationTypes: List<OccupationTypeDefinition>
        get() = Companion.occupationTypes

    companion object {
        private val occupationTypes = listOf(
            OccupationTypeDefinition(
                AppStrings,
                listOf(OccupationSourceDefault)
            )
        )
    }
}
