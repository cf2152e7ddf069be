/*
 * Describes the partialUpdateEducation mutation as three static lists, each nested inside the
 * next: educationFields sits under educationField, and educationField is the result selection of
 * partialUpdateOperation. All the work happens in static initializers when the class loads, and no
 * instance is ever made. Each list refers to the one above it by simple name, so moving a list
 * below its user would not compile.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Education;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateEducationPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.EducationSelections;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the partialUpdateEducation mutation.
public abstract class EducationUpdateOperation {
    /**
     * Selection on the returned education object: "__typename", then
     * EducationSelections.educationFields applied under the "Education" type name through
     * ErrorFactory.createInlineFragment, then "uuid".
     */
    public static final List educationFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(EducationSelections.educationFields, "selections", "Education", K4.i.I("Education"), EducationSelections.educationFields),
            new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * Puts educationFields under one "education" field typed from Education.definition, so only
     * this object is read back from the payload.
     */
    public static final List educationField = K4.i.I(
            new i4.n_2("education", H9.u_2.b(Education.definition), null, gg.s_2.r, gg.s_2.r, educationFields)
    );
    /**
     * Seven input keys, from "uuid" to "privacyStatus", are each paired with an object built from
     * the same name. The map is wrapped in Optional.Present and handed with
     * MutationType.partialUpdateEducationInput to ErrorFactory.createFieldArguments.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateEducation", H9.u_2.b(PartialUpdateEducationPayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateEducationInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("uuid", new i4.u_2("uuid")),
                            new Pair("autocompletionResultId", new i4.u_2("autocompletionResultId")),
                            new Pair("schoolName", new i4.u_2("schoolName")),
                            new Pair("major", new i4.u_2("major")),
                            new Pair("duration", new i4.u_2("duration")),
                            new Pair("description", new i4.u_2("description")),
                            new Pair("privacyStatus", new i4.u_2("privacyStatus"))
                    }))),
                    educationField
            )
    );
}
