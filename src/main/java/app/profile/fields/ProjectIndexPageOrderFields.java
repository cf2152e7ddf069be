/*
 * Builds the key and label fields of ProjectIndexPageOrder, each typed with H9.u_2.b over the
 * string scalar and with no child set. The list has no __typename entry; ProjectIndexPageFields
 * adds one beside the fragment that wraps it.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectIndexPageOrderFields {

    /** Field definitions of ProjectIndexPageOrder. */
    public static final List<i4.n_2> fields;

    static {
        fields = gg.l_2.U(new i4.n_2[]{
                // key: String!
                new i4.n_2(
                        "key",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // label: String!
                new i4.n_2(
                        "label",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        });
    }
}
