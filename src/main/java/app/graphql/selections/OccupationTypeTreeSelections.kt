/*
 * Builds one query with two top-level fields. userById takes a userId argument and reads the
 * user's id, __typename and profile, down to the profile's occupationTypeV2Object.
 * occupationTypeTrees reads every occupation type tree through the shared
 * OccupationTypeSelections2 fragment. The leaf lists are declared first and wrapped level by
 * level, because object properties initialize in the order they are written.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.OccupationType
import app.graphql.schema.OccupationTypeTree
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.OccupationTypeSelections
import app.profile.fields.OccupationTypeSelections2
import i4.U_2
import i4.n_2
import i4.u_2

// Selection sets of the query that reads a user's occupation type together with all occupation type trees.
object OccupationTypeTreeSelections {
    private val stringType = ScalarTypes.stringScalar
    private val noDirectives = gg.s_2.r
    private val occupationTypeTypes = K4.i.I("OccupationType")
    private val occupationTypeFields = OccupationTypeSelections.occupationTypeFields
    val occupationTypeSelections = gg.l_2.U(n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives), ErrorFactory.fragment(occupationTypeFields, "selections", "OccupationType", occupationTypeTypes, occupationTypeFields))
    private val occupationTypeV2Type = OccupationType.type
    private val occupationTypeV2Field = n_2("occupationTypeV2Object", occupationTypeV2Type, null, noDirectives, noDirectives, occupationTypeSelections)
    private val userIdField = n_2("userId", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    /**
     * At the profile level the occupation object comes first, then userId and __typename.
     */
    val occupationTypeV2Selections = gg.l_2.U(occupationTypeV2Field, userIdField, n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives))
    private val profileNodeType = H9.u_2.b(Profile.definition)
    private val idField = n_2("id", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    /**
     * At the user level profile comes before id and __typename; the list order follows what is
     * written here.
     */
    val profileTreeSelections = gg.l_2.U(n_2("profile", profileNodeType, null, noDirectives, noDirectives, occupationTypeV2Selections), idField, n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives))
    private val typenameField = n_2("__typename", H9.u_2.b(stringType), null, noDirectives, noDirectives, noDirectives)
    private val occupationTypeTreeTypes = K4.i.I("OccupationTypeTree")
    private val occupationTypeTreeFields = OccupationTypeSelections2.occupationSelections
    val occupationTypeTreesSelections = gg.l_2.U(typenameField, ErrorFactory.fragment(occupationTypeTreeFields, "selections", "OccupationTypeTree", occupationTypeTreeTypes, occupationTypeTreeFields))
    private val userByIdType = H9.u_2.b(User.type)
    private val userIdArgument = Query.userIdArgument
    private val userIdVariable = u_2("userId")
    /**
     * The argument value is built from the single name "userId"; unlike the mutation inputs, no
     * map of literal entries is used.
     */
    private val userByIdArgs = ErrorFactory.argumentList(userIdArgument, U_2(userIdVariable))
    /**
     * occupationTypeTrees is typed through ErrorFactory.notNullListType over
     * OccupationTypeTree.type, unlike the single-object fields that pass through H9.u_2.b.
     */
    private val occupationTypeTreesType = ErrorFactory.notNullListType(OccupationTypeTree.type)
    /**
     * The two top-level fields sit side by side in one list, so a single request returns both the
     * user's occupation and the full tree list.
     */
    val occupationTypeTreeSelections = gg.l_2.U(n_2("userById", userByIdType, null, noDirectives, userByIdArgs, profileTreeSelections), n_2("occupationTypeTrees", occupationTypeTreesType, null, noDirectives, noDirectives, occupationTypeTreesSelections))
}
