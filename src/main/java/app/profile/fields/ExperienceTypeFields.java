/*
 * Holds a one-entry list with the experienceType field, typed by H9.u_2.b over ExperienceType.type
 * and passing gg.s_2.r in every slot after the type.
 */
package app.profile.fields;

import app.graphql.schema.ExperienceType;

import java.util.List;

public abstract class ExperienceTypeFields {

    public static final List<i4.n_2> fields;

    static {
        // experienceType: ExperienceType!
        fields = K4.i.I(new i4.n_2(
                "experienceType",
                H9.u_2.b(ExperienceType.type),
                null,
                gg.s_2.r,
                gg.s_2.r,
                gg.s_2.r
        )
        );
    }
}
