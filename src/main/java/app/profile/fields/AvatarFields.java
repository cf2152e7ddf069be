/*
 * Builds, once when the class is first initialized, the two-entry field list for ProjectMember:
 * __typename and avatarUrl, each typed by H9.u_2.b over the string scalar. ProjectDetailFields
 * reads this list as the body of its ProjectMember inline fragment.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class AvatarFields {

    /** Field definitions of ProjectMember. */
    public static final List<i4.n_2> fields;

    static {
        // __typename: String!
        i4.n_2 typenameField = new i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringScalar),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        );
        i4.s_2 avatarUrlType = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 empty = gg.s_2.r;

        // avatarUrl: String!
        i4.n_2 avatarUrlField = new i4.n_2(
                "avatarUrl",
                avatarUrlType,
                null,
                empty,
                gg.s_2.r,
                gg.s_2.r
        );
        // The array gives __typename first, then avatarUrl.
        fields = gg.l_2.U(new i4.n_2[]{typenameField, avatarUrlField});
    }
}
