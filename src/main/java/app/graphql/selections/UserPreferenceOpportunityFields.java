/*
 * Builds the selection lists for a partialUpdateUserPreference mutation that writes a user's
 * opportunities and reads them back. Each opportunity is read through __typename and an inline
 * fragment on UserPreferenceOpportunity over TagFields.tagSelections. Those entries nest under
 * "opportunities", then "userPreference", then the mutation root, with the lists assigned inside
 * out so that each later one can embed the one before.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateUserPreferencePayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.UserPreference;
import app.graphql.schema.UserPreferenceOpportunity;
import app.profile.fields.TagFields;
import app.util.UiUtilKt;

import java.util.List;

public abstract class UserPreferenceOpportunityFields {
    public static final List opportunitySelections;
    public static final List userPreferenceOpportunitySelections;
    public static final List userPreferenceSelections;
    public static final List partialUpdateUserPreferenceField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("UserPreferenceOpportunity");
        List list = TagFields.tagSelections;
        opportunitySelections = gg.l_2.U(new i4.t_2[]{fieldNode, ErrorFactory.inlineFragment(list, "selections", "UserPreferenceOpportunity", singletonListOf, list)});
        // Unlike the entries around it, opportunities takes its type from
        // ErrorFactory.nullableList over UserPreferenceOpportunity.type rather than from H9.u_2.b.
        i4.n_2 fieldNode2 = new i4.n_2("opportunities", ErrorFactory.nullableList(UserPreferenceOpportunity.type), null, gg.s_2.r, gg.s_2.r, opportunitySelections);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        i4.n_2 fieldNode3 = new i4.n_2("userId", nonNull2, null, directiveList2, directiveList2, directiveList2);
        i4.s_2 nonNull3 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList3 = gg.s_2.r;
        userPreferenceOpportunitySelections = gg.l_2.U(new i4.n_2[]{fieldNode2, fieldNode3, new i4.n_2("__typename", nonNull3, null, directiveList3, directiveList3, directiveList3)});
        i4.s_2 nonNull4 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList4 = gg.s_2.r;
        i4.n_2 fieldNode4 = new i4.n_2("__typename", nonNull4, null, directiveList4, directiveList4, directiveList4);
        i4.s_2 nonNull5 = H9.u_2.b(UserPreference.type);
        gg.s_2 directiveList5 = gg.s_2.r;
        userPreferenceSelections = gg.l_2.U(new i4.n_2[]{fieldNode4, new i4.n_2("userPreference", nonNull5, null, directiveList5, directiveList5, userPreferenceOpportunitySelections)});
        // The input is built with ErrorFactory.variableMap from the single key "opportunities",
        // paired with the same name. The payload is read through userPreferenceSelections, so it
        // returns opportunities and userId under userPreference.
        partialUpdateUserPreferenceField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateUserPreference", H9.u_2.b(PartialUpdateUserPreferencePayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateUserPreferenceInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("opportunities", new i4.u_2("opportunities")))), userPreferenceSelections));
    }
}
