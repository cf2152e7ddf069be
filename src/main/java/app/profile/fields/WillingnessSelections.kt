/*
 * Selects three flat fields: career-change willingness, side-job willingness and a privacy status.
 * It has no nested lists and no __typename, and every type is passed bare, so u_2 is not imported.
 */
package app.profile.fields

import app.graphql.schema.Willingness
import app.graphql.schema.WillingnessPrivacyStatus
import i4.n_2

object WillingnessSelections {

    @JvmField
    val willingnessFields = listOf(
        n_2(
            "careerChangeWillingness",
            Willingness.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "sideJobWillingness",
            Willingness.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "privacyStatus",
            WillingnessPrivacyStatus.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
