/*
 * Holds a one-entry list with the title field, typed by H9.u_2.b over the string scalar, built
 * with K4.i.I, and passing gg.s_2.r in every later slot.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class TitleFields {

    public static final List<i4.n_2> fields;

    static {
        // title: String!
        fields = K4.i.I(new i4.n_2(
                "title",
                H9.u_2.b(ScalarTypes.stringScalar),
                null,
                 gg.s_2.r,
                 gg.s_2.r,
                 gg.s_2.r
        )
        );
    }
}
