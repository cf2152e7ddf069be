/*
 * Builds a viewer query that reads the viewer's id, __typename and profile, and from the profile
 * its userId, __typename and the avatar url. The lists are declared innermost first because the
 * object initializes its properties from top to bottom.
 */
package app.graphql.selections

import app.graphql.schema.Image
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import i4.n_2

// Selection sets of the viewer query that reads the viewer's avatar.
object ViewerAvatarSelections {
    private val imageUrlRef = H9.u_2.b(ScalarTypes.imageUrlScalar)
    private val noDirectives = gg.s_2.r
    val urlSelections = K4.i.I(n_2("url", imageUrlRef, null, noDirectives, noDirectives, noDirectives))
    private val userIdField = n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, noDirectives, noDirectives, noDirectives)
    private val typenameField = n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, noDirectives, noDirectives, noDirectives)
    val avatarSelections = gg.l_2.U(userIdField, typenameField, n_2("avatar", H9.u_2.b(Image.definition), null, noDirectives, noDirectives, urlSelections))
    /**
     * At the user level, id comes first, then profile, then __typename.
     */
    val profileSelections = gg.l_2.U(n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, noDirectives, noDirectives, noDirectives), n_2("profile", H9.u_2.b(Profile.definition), null, noDirectives, noDirectives, avatarSelections), n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, noDirectives, noDirectives, noDirectives))
    /**
     * The viewer field takes User.type as it stands, while the profile and avatar fields pass
     * their types through H9.u_2.b. The viewer field has no arguments.
     */
    val viewerAvatarSelections = K4.i.I(n_2("viewer", User.type, null, noDirectives, noDirectives, profileSelections))
}
