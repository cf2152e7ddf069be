/*
 * Builds a viewer query that takes no arguments and reads __typename, the user fields from
 * ConnectionRequestSelections as a fragment on User, and id. The fragment is built before the list
 * that holds it, because object properties initialize in the order they are written.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.User
import app.graphql.schema.ScalarTypes
import app.profile.fields.ConnectionRequestSelections
import i4.n_2

// Selection sets of the viewer query that reads the viewer's id and user fields.
object ViewerIdSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val userTypes = K4.i.I("User")
    private val userFields = ConnectionRequestSelections.profileFields
    private val userFragment = ErrorFactory.fragment(userFields, "selections", "User", userTypes, userFields)
    private val idField = n_2("id", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    /**
     * The order here is __typename, the User fragment, then id.
     */
    val userSelections = gg.l_2.U(typenameField, userFragment, idField)
    private val viewerType = User.type
    val viewerIdSelections = K4.i.I(n_2("viewer", viewerType, null, noDirectives, noDirectives, userSelections))
}
