/*
 * Builds a userById query that reads a profile's link collection, that collection's privacy
 * status, and the allowed values for the social-link privacy control. The tree runs from userById
 * through profile to three fields: profilePageLinkCollection with the ExternalLinksFields
 * fragment, linkCollectionPrivacyStatus, and profilePagePrivacyStatusControls. That last field
 * nests socialLinksPrivacyStatusControl and then allowedValues. Leaf lists are declared before
 * their parents because object properties initialize in the order they are written.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfilePageLinkCollection
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.ExternalLinksFields
import app.profile.fields.ProfileFullFields
import i4.P_2
import i4.U_2
import i4.l_2
import i4.n_2
import i4.u_2

// Selection sets of the userById query that reads a profile's link collection and its privacy controls.
object UserProfileLinksSelections {
    private val stringType = ScalarTypes.stringScalar
    private val stringTypeRef = H9.u_2.b(stringType)
    private val noDirectives = gg.s_2.r
    private val typenameField = n_2("__typename", stringTypeRef, null, noDirectives, noDirectives, noDirectives)
    private val linkCollectionTypes = K4.i.I("ProfilePageLinkCollection")
    private val externalProfileSelections = ExternalLinksFields.profileSelections
    val linkCollectionSelections = gg.l_2.U(typenameField, ErrorFactory.fragment(externalProfileSelections, "selections", "ProfilePageLinkCollection", linkCollectionTypes, externalProfileSelections))
    private val enumType = PrivacyStatus.enumType
    /**
     * The type of allowedValues wraps enumType in three H9.u_2 calls (b, then a, then b), while
     * linkCollectionPrivacyStatus below wraps the same enum in a single b call.
     */
    private val allowedValuesType = H9.u_2.b(H9.u_2.a(H9.u_2.b(enumType)))
    val allowedValuesSelections = K4.i.I(n_2("allowedValues", allowedValuesType, null, noDirectives, noDirectives, noDirectives))
    private val privacyControlsType = H9.u_2.b(ProfilePagePrivacyStatusControl.definition)
    val privacyControlsSelections = K4.i.I(n_2("socialLinksPrivacyStatusControl", privacyControlsType, null, noDirectives, noDirectives, allowedValuesSelections))
    private val typenameType2 = H9.u_2.b(stringType)
    private val typenameField2 = n_2("__typename", typenameType2, null, noDirectives, noDirectives, noDirectives)
    private val userIdType = H9.u_2.b(stringType)
    private val userIdField = n_2("userId", userIdType, null, noDirectives, noDirectives, noDirectives)
    private val linkCollectionFieldType = H9.u_2.b(ProfilePageLinkCollection.definition)
    private val linkCollectionField = n_2("profilePageLinkCollection", linkCollectionFieldType, null, noDirectives, noDirectives, linkCollectionSelections)
    private val linkCollectionPrivacyType = H9.u_2.b(enumType)
    private val linkCollectionPrivacyField = n_2("linkCollectionPrivacyStatus", linkCollectionPrivacyType, null, noDirectives, noDirectives, noDirectives)
    /**
     * profilePagePrivacyStatusControls takes the definition with no H9.u_2.b around it, whereas
     * its child socialLinksPrivacyStatusControl goes through b.
     */
    private val privacyControlsObjectType: P_2 = ProfilePagePrivacyStatusControls.definition
    private val privacyControlsListField = n_2("profilePagePrivacyStatusControls", privacyControlsObjectType, null, noDirectives, noDirectives, privacyControlsSelections)
    private val profileTypes = K4.i.I("Profile")
    private val profileFields = ProfileFullFields.profileFields
    /**
     * The profile level reads __typename, userId, the link collection, its privacy status, the
     * privacy controls, then the shared Profile fragment, in that order.
     */
    val profileSelections = gg.l_2.U(typenameField2, userIdField, linkCollectionField, linkCollectionPrivacyField, privacyControlsListField, ErrorFactory.fragment(profileFields, "selections", "Profile", profileTypes, profileFields))
    private val typenameType3 = H9.u_2.b(stringType)
    private val typenameField3 = n_2("__typename", typenameType3, null, noDirectives, noDirectives, noDirectives)
    private val idType = H9.u_2.b(stringType)
    private val idField = n_2("id", idType, null, noDirectives, noDirectives, noDirectives)
    private val profileNodeType = H9.u_2.b(Profile.definition)
    /**
     * At the user level, __typename and id come before profile.
     */
    val profileNodeSelections = gg.l_2.U(typenameField3, idField, n_2("profile", profileNodeType, null, noDirectives, noDirectives, profileSelections))
    private val userByIdType = H9.u_2.b(User.type)
    private val userIdArgument = Query.userIdArgument
    private val userIdVariable = u_2("userId")
    private val userIdArg = U_2(userIdVariable)
    /**
     * The argument list is built directly with K4.i.I and l_2, not through
     * ErrorFactory.argumentList as in the other files, and the value comes from the name "userId".
     */
    private val userByIdArgs = K4.i.I(l_2(userIdArgument, userIdArg))
    val userProfileLinksSelections = K4.i.I(n_2("userById", userByIdType, null, noDirectives, userByIdArgs, profileNodeSelections))
}
