/*
 * Builds the key and label fields of ProjectIndexPageWorkArea. Both index-page classes use this
 * list as their work-area fragment body and add __typename beside it.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectIndexPageWorkAreaFields {

    /** Field definitions of ProjectIndexPageWorkArea. */
    public static final List<i4.n_2> fields;

    static {
        // key: String!
        i4.n_2 keyField = new i4.n_2(
                "key",
                H9.u_2.b(ScalarTypes.stringScalar),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        );
        // label takes its type and fourth-slot value from locals, but they hold the same calls key
        // uses inline.
        i4.s_2 labelType = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 empty = gg.s_2.r;

        // label: String!
        i4.n_2 labelField = new i4.n_2(
                "label",
                labelType,
                null,
                empty,
                gg.s_2.r,
                gg.s_2.r
        );
        fields = gg.l_2.U(new i4.n_2[]{keyField, labelField});
    }
}
