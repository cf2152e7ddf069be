/*
 * Builds the selection for a profile's statement text and its privacy setting, in the same
 * three-level shape as IntroductionPrivacyFields. The top list reaches
 * profilePagePrivacyStatusControls, then statementPrivacyStatusControl, then allowedValues. The
 * lazy properties resolve the whole chain on the first read of statementPrivacyFields, and each
 * inner list is finished before the outer listOf returns.
 */
package app.profile.fields

import H9.u_2
import i4.n_2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.ScalarTypes

object StatementPrivacyFields {
    /**
     * This list matches IntroductionPrivacyFields.introductionAllowedValuesFields entry for entry,
     * but it is a separate list, so an edit to one does not reach the other.
     */
    val statementAllowedValuesFields: List<n_2> by lazy {
        listOf(
            n_2(
                "allowedValues",
                u_2.b(
                    u_2.a(
                        u_2.b(
                            PrivacyStatus.type,
                        ),
                    ),
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    }

    val statementPrivacyControlFields: List<n_2> by lazy {
        listOf(
            n_2(
                "statementPrivacyStatusControl",
                u_2.b(
                    ProfilePagePrivacyStatusControl.definition,
                ),
                null,
                emptyList(),
                emptyList(),
                statementAllowedValuesFields,
            ),
        )
    }

    /**
     * Unlike the introduction list, __typename comes first here and there is no tagline;
     * profilePagePrivacyStatusControls again passes its type without u_2.b and carries the control
     * list as its child.
     */
    val statementPrivacyFields: List<n_2> by lazy {
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "statement",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "statementPrivacyStatus",
                u_2.b(PrivacyStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "profilePagePrivacyStatusControls",
                ProfilePagePrivacyStatusControls.definition,
                null,
                emptyList(),
                emptyList(),
                statementPrivacyControlFields,
            ),
        )
    }
}
