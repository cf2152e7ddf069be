/*
 * Builds the four-entry field list for ProjectUserActionFlag: __typename and three Boolean fields,
 * bookmarked, supportable and supported. ProjectDetailFields nests this list under userActionFlag.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectUserActionFlagFields {

    /** Field definitions of ProjectUserActionFlag. */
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
        i4.s_2 bookmarkedType = H9.u_2.b(ScalarTypes.booleanScalar);
        gg.s_2 empty = gg.s_2.r;

        // bookmarked: Boolean!
        i4.n_2 field = new i4.n_2(
                "bookmarked",
                bookmarkedType,
                null,
                empty,
                gg.s_2.r,
                gg.s_2.r
        );
        // The local field is reused for each new descriptor, so each one is copied to its own
        // local before field is reassigned. Without bookmarkedField and supportableField, only
        // supported would remain reachable.
        i4.n_2 bookmarkedField = field;
        // supportable: Boolean!
        field = new i4.n_2(
                "supportable",
                H9.u_2.b(ScalarTypes.booleanScalar),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        );
        i4.n_2 supportableField = field;
        // supported: Boolean!
        field = new i4.n_2(
                "supported",
                H9.u_2.b(ScalarTypes.booleanScalar),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        );
        // field still holds the supported descriptor here, so the array is __typename, bookmarked,
        // supportable, supported.
        fields = gg.l_2.U(new i4.n_2[]{typenameField, bookmarkedField, supportableField, field});
    }
}
