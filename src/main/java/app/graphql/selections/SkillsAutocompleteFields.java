/*
 * Builds the selection lists for the autocompleteSkills query. Each result is read through a
 * single "name" entry, and the root argument from Query.skillsQueryArgument carries "query"
 * wrapped in Optional.Present.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.AutocompletedSkill;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

public abstract class SkillsAutocompleteFields {
    public static final List skillNameSelections;
    public static final List autocompleteSkillsField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        skillNameSelections = UiUtilKt.singletonListOf(new i4.n_2("name", nonNull, null, directiveList, directiveList, directiveList));
        // Unlike the other autocomplete roots in these files, no "__typename" entry is selected
        // for the results.
        autocompleteSkillsField = UiUtilKt.singletonListOf(new i4.n_2("autocompleteSkills", ErrorFactory.nullableList(AutocompletedSkill.definition), null, gg.s_2.r, ErrorFactory.argumentList(Query.skillsQueryArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("query"))), skillNameSelections));
    }
}
