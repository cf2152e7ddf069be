/*
 * Builds the userById query tree from the inside out: the profile fields, the profile field, the
 * user-level list, then the query field with its argument. Each list is assigned before the next
 * step nests it. The static block holds the whole build, and the three public lists never change
 * afterward.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.ProfileSelections;

import java.util.List;

// Selection sets for the userById query with the profile fields.
public abstract class UserByIdSelections {
    public static final List<i4.t_2> userByIdSelectionsBase;
    public static final List<i4.n_2> profileSelections;
    public static final List<i4.n_2> userByIdOperation;

    static {
        i4.x_2 scalar = ScalarTypes.stringScalar;
        gg.s_2 directives = gg.s_2.r;
        i4.n_2 typename = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // The Profile fragment uses ProfileSelections.profileFields. UserBySlugWithSlugSelections
        // builds the same fragment, so both queries request the same profile data.
        i4.o_2 selectionsFragment = ErrorFactory.inlineFragment(
                ProfileSelections.profileFields,
                "selections",
                "Profile",
                K4.i.I("Profile"),
                ProfileSelections.profileFields);

        i4.n_2 userIdSelection = new i4.n_2("userId",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // Profile-level order is __typename, the fragment, then userId. The fragment makes this an
        // i4.t_2 list.
        userByIdSelectionsBase = gg.l_2.U(typename, selectionsFragment, userIdSelection);

        i4.n_2 id = new i4.n_2("id",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        i4.n_2 profile = new i4.n_2("profile",
                H9.u_2.b(Profile.definition),
                null, directives, directives, userByIdSelectionsBase);

        i4.n_2 typenameLast = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // This list sits at the user level: id, the profile field, then __typename.
        profileSelections = gg.l_2.U(id, profile, typenameLast);

        // Unlike the mutations, the argument value is not a map. Query.userIdArgument receives
        // i4.u_2("userId") directly inside Optional.Present.
        userByIdOperation = K4.i.I(new i4.n_2("userById",
                H9.u_2.b(User.type),
                null, directives,
                ErrorFactory.argumentList(Query.userIdArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("userId"))),
                profileSelections));
    }
}
