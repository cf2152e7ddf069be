/*
 * Builds the userBySlug query selection in the static block. The user returns id, profile and
 * __typename, and profile carries __typename, two inline fragments both conditioned on Profile,
 * and userId. The lists are assigned innermost first, and the slug argument comes straight from
 * Optional.Present without an input map.
 */
package app.graphql.selections;

import app.graphql.schema.User;
import app.graphql.schema.Query;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.profile.fields.ProfilePageFragment;
import app.profile.fields.ProfileFullFields;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.Profile;

public abstract class ProfileBySlugQuery {
    public static final List userBySlugField;
    public static final List profileSelections;
    public static final List userFields;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        final i4.n_2 fieldNode = new i4.n_2("__typename", typeRef, null, empty, empty, empty);
        final List profilePageTypes = K4.i.I("Profile");
        final List profilePageFields = ProfilePageFragment.profilePageFields;
        final i4.o_2 profilePageFragment = ErrorFactory.inlineFragment(profilePageFields, "selections", "Profile", profilePageTypes, profilePageFields);
        final List profileFullTypes = K4.i.I("Profile");
        final List profileFields = ProfileFullFields.profileFields;
        // A second Profile fragment, over ProfileFullFields.profileFields, is kept beside the page
        // fragment rather than merged with it, so each field list is passed as it stands.
        final i4.o_2 profileFullFragment = ErrorFactory.inlineFragment(profileFields, "selections", "Profile", profileFullTypes, profileFields);
        final i4.n_2 fieldNode2 = new i4.n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty);

        profileSelections = gg.l_2.U(new i4.t_2[] { fieldNode, profilePageFragment, profileFullFragment, fieldNode2 });
        userFields = gg.l_2.U(new i4.n_2[] { new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty), new i4.n_2("profile", H9.u_2.b(Profile.definition), null, empty, empty, profileSelections), new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty) });
        // Query.slugArgument is paired with Optional.Present(i4.u_2("slug")) directly, unlike the
        // mutations, which wrap a Map of entries.
        userBySlugField = K4.i.I(new i4.n_2("userBySlug", H9.u_2.b(User.type), null, empty, ErrorFactory.argumentDirectives(Query.slugArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("slug"))), userFields));
    }
}
