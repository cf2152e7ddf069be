/*
 * Builds the field tree for a profile update that sets the three name-part variants and the
 * location at once. Each name-part field (nameParts, namePartsPhonetic, namePartsEn) gets its own
 * selection list over the same NameFields selections. The profile level adds name, location and
 * the shared ProfileFullFields fragment, so the response returns the updated values. The input map
 * sends a literal false flag and four entries, and each of the four is built from its own name.
 * Declarations run top to bottom, so the lists must stay above the fields that use them.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ProfileNamePartsType
import app.graphql.schema.ScalarTypes
import app.profile.fields.NameFields
import app.profile.fields.ProfileFullFields
import i4.U_2
import i4.n_2
import i4.o_2
import i4.u_2

// Selection sets of the partialUpdateProfile mutation that sets the name parts and location.
object NamePartsUpdateSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val profileNamePartsTypes = K4.i.I("ProfileNameParts")
    private val nameSelections = NameFields.nameSelections
    /**
     * Only this list wraps nameSelections through ErrorFactory.fragment; the phonetic and En lists
     * below use o_2 with the same arguments minus the "selections" label. Editing one therefore
     * does not change the others.
     */
    val namePartsSelections = gg.l_2.U(typenameField, ErrorFactory.fragment(nameSelections, "selections", "ProfileNameParts", profileNamePartsTypes, nameSelections))
    /**
     * The numbered copies repeat the __typename field and the "ProfileNameParts" list, so each
     * name-part selection list holds its own instances.
     */
    private val typenameField1 = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val profileNamePartsTypes1 = K4.i.I("ProfileNameParts")
    val namePartsPhoneticSelections = gg.l_2.U(typenameField1, o_2("ProfileNameParts", profileNamePartsTypes1, nameSelections))
    private val typenameField2 = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val profileNamePartsTypes2 = K4.i.I("ProfileNameParts")
    val namePartsEnSelections = gg.l_2.U(typenameField2, o_2("ProfileNameParts", profileNamePartsTypes2, nameSelections))
    private val typenameField3 = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val userIdField = n_2("userId", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val nameField = n_2("name", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val namePartsType = ProfileNamePartsType.type
    /**
     * All three name-part fields share ProfileNamePartsType.type and differ only in their field
     * name and selection list.
     */
    private val namePartsField = n_2("nameParts", namePartsType, null, noDirectives, noDirectives, namePartsSelections)
    private val namePartsPhoneticField = n_2("namePartsPhonetic", namePartsType, null, noDirectives, noDirectives, namePartsPhoneticSelections)
    private val namePartsEnField = n_2("namePartsEn", namePartsType, null, noDirectives, noDirectives, namePartsEnSelections)
    private val locationField = n_2("location", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val profileFieldsList = ProfileFullFields.profileFields
    private val profileTypes = K4.i.I("Profile")
    /**
     * The profile list keeps this order: __typename, userId, name, the three name-part fields,
     * location, then the shared Profile fragment.
     */
    val profileSelections = gg.l_2.U(typenameField3, userIdField, nameField, namePartsField, namePartsPhoneticField, namePartsEnField, locationField, ErrorFactory.fragment(profileFieldsList, "selections", "Profile", profileTypes, profileFieldsList))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    val profileNodeSelections = K4.i.I(n_2("profile", profileNodeType, null, noDirectives, noDirectives, profileSelections))
    private val partialUpdateType = H9.u_2.b(PartialUpdateProfilePayload.type)
    private val partialUpdateArgument = MutationType.partialUpdateProfileInput
    private val forceUpdate = false
    private val namePartsVariable = u_2("nameParts")
    private val namePartsEnVariable = u_2("namePartsEn")
    private val namePartsPhoneticVariable = u_2("namePartsPhonetic")
    private val locationVariable = u_2("location")
    /**
     * Five entries: the false flag and four values, each built from a name that matches its input
     * key. Keys missing here are not part of the update.
     */
    private val partialUpdateInput = U_2(gg.y_2.R(Pair("forceUpdateCurrentExperiencePrivacyStatus", forceUpdate), Pair("nameParts", namePartsVariable), Pair("namePartsEn", namePartsEnVariable), Pair("namePartsPhonetic", namePartsPhoneticVariable), Pair("location", locationVariable)))
    private val partialUpdateArgs = ErrorFactory.argumentList(partialUpdateArgument, partialUpdateInput)
    val namePartsUpdateSelections = K4.i.I(n_2("partialUpdateProfile", partialUpdateType, null, noDirectives, partialUpdateArgs, profileNodeSelections))
}
