/*
 * Builds, from the innermost url leaf outward, the field tree for a profile update that changes
 * only the raw avatar. The mutation field holds profile, and profile holds userId, __typename,
 * rawAvatar, avatarUrl and avatar. Kotlin runs an object's property initializers from top to
 * bottom, so each value must stay below everything it reads. Moving one above a value it depends
 * on leaves that value null while the object initializes.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.Image
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.graphql.schema.MutationType
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the partialUpdateProfile mutation that sets the raw avatar URL.
object AvatarUpdateSelections {
    private val imageUrlType = ScalarTypes.imageUrlScalar
    private val imageUrlRef = H9.u_2.b(imageUrlType)
    private val noDirectives = gg.s_2.r
    val urlSelections = K4.i.I(n_2("url", imageUrlRef, null, noDirectives, noDirectives, noDirectives))
    /**
     * This url list has the same content as urlSelections but is a separate instance; avatar uses
     * this one, while rawAvatar uses urlSelections.
     */
    val urlSelectionsCopy = K4.i.I(n_2("url", H9.u_2.b(imageUrlType), null, noDirectives, noDirectives, noDirectives))
    private val stringType = ScalarTypes.stringScalar
    private val userIdType = ScalarTypes.stringScalar
    private val userIdField = n_2("userId", H9.u_2.b(userIdType), null, noDirectives, noDirectives, noDirectives)
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val rawAvatarType = Image.definition
    /**
     * rawAvatar takes Image.definition as it stands, while avatar below passes the same type
     * through H9.u_2.b, so the two image fields are typed differently.
     */
    private val rawAvatarField = n_2("rawAvatar", rawAvatarType, null, noDirectives, noDirectives, urlSelections)
    private val avatarUrlField = n_2("avatarUrl", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    val rawAvatarSelections = gg.l_2.U(userIdField, typenameField, rawAvatarField, avatarUrlField, n_2("avatar", H9.u_2.b(rawAvatarType), null, noDirectives, noDirectives, urlSelectionsCopy))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    val profileSelections = K4.i.I(n_2("profile", profileNodeType, null, noDirectives, noDirectives, rawAvatarSelections))
    private val partialUpdateType = H9.u_2.b(PartialUpdateProfilePayload.type)
    private val partialUpdateArgument = MutationType.partialUpdateProfileInput
    /**
     * The flag goes into the input as a literal rather than from a variable, so every call of this
     * mutation sends false.
     */
    private val forceUpdate = false
    private val rawAvatarUrlVariable = u_2("rawAvatarUrl")
    private val partialUpdateInput = U_2(gg.y_2.R(Pair("forceUpdateCurrentExperiencePrivacyStatus", forceUpdate), Pair("rawAvatarUrl", rawAvatarUrlVariable)))
    private val partialUpdateArgs = ErrorFactory.argumentList(partialUpdateArgument, partialUpdateInput)
    val avatarUpdateSelections = K4.i.I(n_2("partialUpdateProfile", partialUpdateType, null, noDirectives, partialUpdateArgs, profileSelections))
}
