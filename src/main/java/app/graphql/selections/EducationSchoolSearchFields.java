/*
 * Builds, once at class load, the selection lists for the autocompleteEducationSchools query. Each
 * result is read through "__typename" and an inline fragment on EducationSchool that reuses
 * IdNameFragment.idNameFields, and a single root entry nests that list.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.EducationSchool;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.IdNameFragment;
import app.util.UiUtilKt;

import java.util.List;

public abstract class EducationSchoolSearchFields {
    public static final List educationSchoolSelections;
    public static final List autocompleteEducationSchoolsField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("EducationSchool");
        List list = IdNameFragment.idNameFields;
        educationSchoolSelections = gg.l_2.U(new i4.t_2[]{fieldNode, ErrorFactory.inlineFragment(list, "selections", "EducationSchool", singletonListOf, list)});
        i4.s_2 nullableList = ErrorFactory.nullableList(EducationSchool.definition);
        gg.s_2 directiveList2 = gg.s_2.r;
        // The argument from Query.educationSchoolsQueryArgument carries the name "query" wrapped
        // in Optional.Present. educationSchoolSelections must already be assigned, because this
        // entry nests it.
        autocompleteEducationSchoolsField = UiUtilKt.singletonListOf(new i4.n_2("autocompleteEducationSchools", nullableList, null, directiveList2, ErrorFactory.argumentList(Query.educationSchoolsQueryArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("query"))), educationSchoolSelections));
    }
}
