/*
 * Builds the field tree for a profile update that changes only the occupation type. The innermost
 * list reads __typename and the shared OccupationType fragment. That list sits under
 * occupationTypeV2Object, inside a profile level that also reads userId and the ProfileFullFields
 * fragment. The mutation field sends a two-entry input map. Values are declared before use because
 * object initializers run from top to bottom.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.MutationType
import app.graphql.schema.OccupationType
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.profile.fields.OccupationTypeSelections
import app.profile.fields.ProfileFullFields
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the partialUpdateProfile mutation that sets the occupation type.
object OccupationTypeUpdateSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val occupationTypeTypes = K4.i.I("OccupationType")
    private val occupationTypeFields = OccupationTypeSelections.occupationTypeFields
    /**
     * Same content as OccupationTypeTreeSelections.occupationTypeSelections but built here as a
     * separate instance, so editing one leaves the other unchanged.
     */
    val occupationTypeSelections = gg.l_2.U(n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives), ErrorFactory.fragment(occupationTypeFields, "selections", "OccupationType", occupationTypeTypes, occupationTypeFields))
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val userIdField = n_2("userId", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val occupationTypeV2Type = OccupationType.type
    private val occupationTypeV2Field = n_2("occupationTypeV2Object", occupationTypeV2Type, null, noDirectives, noDirectives, occupationTypeSelections)
    private val profileTypes = K4.i.I("Profile")
    private val profileFields = ProfileFullFields.profileFields
    /**
     * The profile level reads __typename, userId, the occupation object, then the shared Profile
     * fragment, in that order.
     */
    val profileSelections = gg.l_2.U(typenameField, userIdField, occupationTypeV2Field, ErrorFactory.fragment(profileFields, "selections", "Profile", profileTypes, profileFields))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    val profileNodeSelections = K4.i.I(n_2("profile", profileNodeType, null, noDirectives, noDirectives, profileSelections))
    private val partialUpdateType = H9.u_2.b(PartialUpdateProfilePayload.type)
    private val partialUpdateArgument = MutationType.partialUpdateProfileInput
    private val forceUpdate = false
    /**
     * Both the input key and the name given to u_2 are "occupationTypeV2", while the selected
     * field is named occupationTypeV2Object.
     */
    private val occupationTypeV2Variable = u_2("occupationTypeV2")
    private val partialUpdateInput = U_2(gg.y_2.R(Pair("forceUpdateCurrentExperiencePrivacyStatus", forceUpdate), Pair("occupationTypeV2", occupationTypeV2Variable)))
    private val partialUpdateArgs = ErrorFactory.argumentList(partialUpdateArgument, partialUpdateInput)
    val occupationTypeUpdateSelections = K4.i.I(n_2("partialUpdateProfile", partialUpdateType, null, noDirectives, partialUpdateArgs, profileNodeSelections))
}
