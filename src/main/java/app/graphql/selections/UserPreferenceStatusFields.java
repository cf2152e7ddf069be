/*
 * Builds the selection lists for a partialUpdateUserPreference mutation that writes the scout
 * status. A user preference list holds an inline fragment over ScoutStatusSelections.selections
 * plus userId. A wrapper nests that list under "userPreference", and the mutation root reads its
 * payload through that wrapper.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateUserPreferencePayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.UserPreference;
import app.profile.fields.ScoutStatusSelections;
import app.util.UiUtilKt;

import java.util.List;

public abstract class UserPreferenceStatusFields {
    public static final List userPreferenceSelections;
    public static final List userPreferenceQuerySelections;
    public static final List partialUpdateUserPreferenceField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("UserPreference");
        List list = ScoutStatusSelections.selections;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "UserPreference", singletonListOf, list);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        // userId is selected outside the UserPreference fragment, so it is requested whatever type
        // comes back.
        userPreferenceSelections = gg.l_2.U(new i4.t_2[]{fieldNode, inlineFragment, new i4.n_2("userId", nonNull2, null, directiveList2, directiveList2, directiveList2)});
        i4.s_2 nonNull3 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList3 = gg.s_2.r;
        i4.n_2 fieldNode2 = new i4.n_2("__typename", nonNull3, null, directiveList3, directiveList3, directiveList3);
        i4.s_2 nonNull4 = H9.u_2.b(UserPreference.type);
        gg.s_2 directiveList4 = gg.s_2.r;
        userPreferenceQuerySelections = gg.l_2.U(new i4.n_2[]{fieldNode2, new i4.n_2("userPreference", nonNull4, null, directiveList4, directiveList4, userPreferenceSelections)});
        // Only one input key is sent: "scoutStatus", paired with the different name "status",
        // unlike the same-name pairs in the other mutations in these files.
        partialUpdateUserPreferenceField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateUserPreference", H9.u_2.b(PartialUpdateUserPreferencePayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateUserPreferenceInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("scoutStatus", new i4.u_2("status")))), userPreferenceQuerySelections));
    }
}
