/*
 * Builds the createEducation mutation selection in a fixed bottom-up order within the static
 * block. It starts with the education object's selections, then the education field that returns
 * them, then the createEducation field that takes a six-entry input and returns that field. The
 * three public lists are set once at class initialization.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.EducationSelections;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.Education;
import app.graphql.schema.CreateEducationPayload;
import app.graphql.schema.MutationType;

public abstract class CreateEducationMutation {
    public static final List createEducationField;
    public static final List educationField;
    public static final List educationSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        final i4.n_2 fieldNode = new i4.n_2("__typename", typeRef, null, empty, empty, empty);
        final List educationTypes = K4.i.I("Education");
        final List educationFields = EducationSelections.educationFields;
        // Named locals split out the Education fragment, which gets
        // EducationSelections.educationFields as both its first and last argument, with the
        // Education type name and a one-item type list between.
        final i4.o_2 educationFragment = ErrorFactory.inlineFragment(educationFields, "selections", "Education", educationTypes, educationFields);
        // uuid is selected beside the fragment at the top level; the language-skill mutation
        // selects id in this position instead.
        educationSelections = gg.l_2.U(new i4.t_2[] { fieldNode, educationFragment, new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty) });
        educationField = K4.i.I(new i4.n_2("education", H9.u_2.b(Education.definition), null, empty, empty, educationSelections));
        final i4.s_2 typeRef2 = H9.u_2.b(CreateEducationPayload.type);
        final i4.m createEducationInput = MutationType.createEducationInput;
        // Besides the common description and privacyStatus, the keys include
        // autocompletionResultId, schoolName, major and duration. Each maps to an i4.u_2 of the
        // same name, and gg.y_2.R turns the array into the Map inside Optional.Present.
        final Pair[] pairs = new Pair[] { new Pair("autocompletionResultId", new i4.u_2("autocompletionResultId")), new Pair("schoolName", new i4.u_2("schoolName")), new Pair("major", new i4.u_2("major")), new Pair("duration", new i4.u_2("duration")), new Pair("description", new i4.u_2("description")), new Pair("privacyStatus", new i4.u_2("privacyStatus")) };
        final Map values = gg.y_2.R(pairs);

        createEducationField = K4.i.I(new i4.n_2("createEducation", typeRef2, null, empty, ErrorFactory.argumentDirectives(createEducationInput, new com.apollographql.apollo.api.Optional.Present(values)), educationField));
    }
}
