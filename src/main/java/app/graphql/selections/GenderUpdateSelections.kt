/*
 * Builds the field tree for a profile update that changes only the gender. The innermost list
 * reads __typename, userId and gender; the profile field wraps that list, and the
 * partialUpdateProfile field wraps profile. The input argument is a two-entry map. The vals are
 * declared innermost first because object initializers run from top to bottom.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.Gender
import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the partialUpdateProfile mutation that sets the gender.
object GenderUpdateSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val userIdField = n_2("userId", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val genderType = Gender.genderEnumType
    /**
     * gender is typed by the enum Gender.genderEnumType and has no nested selections. Unlike the
     * other files, this profile level adds no ProfileFullFields fragment.
     */
    val genderSelections = gg.l_2.U(typenameField, userIdField, n_2("gender", genderType, null, noDirectives, noDirectives, noDirectives))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    val profileNodeSelections = K4.i.I(n_2("profile", profileNodeType, null, noDirectives, noDirectives, genderSelections))
    private val partialUpdateType = H9.u_2.b(PartialUpdateProfilePayload.type)
    private val partialUpdateArgument = MutationType.partialUpdateProfileInput
    private val forceUpdate = false
    private val genderVariable = u_2("gender")
    /**
     * Same shape as the other profile updates: a literal false flag plus a single entry, here
     * gender, built from the name "gender".
     */
    private val partialUpdateInput = U_2(gg.y_2.R(Pair("forceUpdateCurrentExperiencePrivacyStatus", forceUpdate), Pair("gender", genderVariable)))
    private val partialUpdateArgs = ErrorFactory.argumentList(partialUpdateArgument, partialUpdateInput)
    val genderUpdateSelections = K4.i.I(n_2("partialUpdateProfile", partialUpdateType, null, noDirectives, partialUpdateArgs, profileNodeSelections))
}
