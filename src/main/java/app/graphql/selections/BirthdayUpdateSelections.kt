/*
 * Builds the field tree for a profile update that changes only the birthday, from the
 * profile-level fields up to the mutation field that carries the input argument. The profile level
 * asks for __typename, userId and birthday, and also includes the shared ProfileFullFields
 * selection. Property initializers run in the order they are written, so the shared and nested
 * lists must be declared before the vals that use them.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.profile.fields.ProfileFullFields
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the partialUpdateProfile mutation that sets the birthday.
object BirthdayUpdateSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val userIdField = n_2("userId", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val birthdayType = ScalarTypes.dateScalar
    private val birthdayField = n_2("birthday", birthdayType, null, noDirectives, noDirectives, noDirectives)
    private val profileTypes = K4.i.I("Profile")
    private val profileFields = ProfileFullFields.profileFields
    /**
     * ErrorFactory.fragment receives the same ProfileFullFields list as its first and last
     * argument, with "Profile" as the type condition. Changes to that shared list therefore change
     * what this update reads back.
     */
    val profileSelections = gg.l_2.U(typenameField, userIdField, birthdayField, ErrorFactory.fragment(profileFields, "selections", "Profile", profileTypes, profileFields))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    val profileNodeSelections = K4.i.I(n_2("profile", profileNodeType, null, noDirectives, noDirectives, profileSelections))
    private val partialUpdateType = H9.u_2.b(PartialUpdateProfilePayload.type)
    private val partialUpdateArgument = MutationType.partialUpdateProfileInput
    private val forceUpdate = false
    private val birthdayVariable = u_2("birthday")
    /**
     * The input holds exactly two entries, the fixed false flag and birthday. Profile fields that
     * are not named here are left out of the update.
     */
    private val partialUpdateInput = U_2(gg.y_2.R(Pair("forceUpdateCurrentExperiencePrivacyStatus", forceUpdate), Pair("birthday", birthdayVariable)))
    private val partialUpdateArgs = ErrorFactory.argumentList(partialUpdateArgument, partialUpdateInput)
    val birthdayUpdateSelections = K4.i.I(n_2("partialUpdateProfile", partialUpdateType, null, noDirectives, partialUpdateArgs, profileNodeSelections))
}
