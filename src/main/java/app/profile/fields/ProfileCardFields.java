/*
 * Builds the selection for a user card in three layers, innermost first. The first layer is the
 * avatar image's url. The second is the Profile fields (avatar, name, userId, __typename) that
 * nest it, and the third is the top-level fields (__typename, id, profile) that nest those. Only
 * the profile field passes an argument: showFrozenUsersForAdmin, fixed to false. Each layer is
 * assigned before the next reads it, an order the compiler enforces for blank static finals.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Image;
import app.graphql.schema.Profile;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;

import java.util.List;

public abstract class ProfileCardFields {

    /**
     * Child set of avatar. Its url is typed by ScalarTypes.imageUrlScalar, not the plain string
     * scalar used elsewhere in this class.
     */
    public static final List<i4.n_2> avatarSelections;

    /** Selections of Profile. */
    public static final List<i4.n_2> profileSelections;

    /**
     * Top-level list whose profile entry links the two inner lists into one tree.
     */
    public static final List<i4.n_2> fields;

    static {
        // url: ImageUrl!
        avatarSelections = K4.i.I(new i4.n_2(
                "url",
                H9.u_2.b(ScalarTypes.imageUrlScalar),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        ));
        // The avatar entry passes avatarSelections as its sixth argument; name, userId and
        // __typename are leaves passing gg.s_2.r there.
        profileSelections = gg.l_2.U(new i4.n_2[]{
                // avatar: Image!
                new i4.n_2(
                        "avatar",
                        H9.u_2.b(Image.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        avatarSelections
                ),
                // name: String!
                new i4.n_2(
                        "name",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // userId: String!
                new i4.n_2(
                        "userId",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        });
        // The profile entry passes ErrorFactory.argumentsOf(...) in the fifth slot, where every
        // other field here passes gg.s_2.r. Wrapping Boolean.FALSE in Apollo's Optional.Present
        // marks the argument as explicitly given, so false is set rather than the argument being
        // omitted.
        fields = gg.l_2.U(new i4.n_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // id: String!
                new i4.n_2(
                        "id",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // profile(showFrozenUsersForAdmin: false): Profile!
                new i4.n_2(
                        "profile",
                        H9.u_2.b(Profile.definition),
                        null,
                        gg.s_2.r,
                        ErrorFactory.argumentsOf(
                                User.showFrozenUsersForAdminArg,
                                new com.apollographql.apollo.api.Optional.Present(Boolean.FALSE)
                        ),
                        profileSelections
                )
        });
    }
}
