/*
 * Builds the three-entry field list for JobPostHiringType: __typename, label and type.
 * ProjectDetailFields wraps this list in its JobPostHiringType inline fragment, as both the first
 * and fifth argument.
 */
package app.profile.fields;

import app.graphql.schema.HiringTypeEnum;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectHiringTypeFields {

    /** Field definitions of JobPostHiringType. */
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
        // label takes its type and fourth-slot value from the locals fieldType and empty rather
        // than inline calls.
        i4.s_2 fieldType = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 empty = gg.s_2.r;

        // label: String!
        i4.n_2 labelField = new i4.n_2(
                "label",
                fieldType,
                null,
                empty,
                gg.s_2.r,
                gg.s_2.r
        );
        // The two locals are reassigned for the type field. label was already constructed from
        // their earlier values, so reassigning them does not change label.
        fieldType = H9.u_2.b(HiringTypeEnum.type);
        empty = gg.s_2.r;

        // type: HiringType!
        i4.n_2 typeField = new i4.n_2(
                "type",
                fieldType,
                null,
                empty,
                gg.s_2.r,
                gg.s_2.r
        );
        fields = gg.l_2.U(new i4.n_2[]{typenameField, labelField, typeField});
    }
}
