/*
 * Builds the selection tree for a userById query that reads a user's profile job willingness. From
 * the inside out, it nests an inline fragment on ProfileJobWillingness over
 * WillingnessSelections.willingnessFields, then a profile list adding userId and jobWillingness,
 * then a user list adding id and profile. The root entry then takes userId as its argument.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfileJobWillingnessType;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.WillingnessSelections;
import app.util.UiUtilKt;

import java.util.List;

public abstract class UserJobWillingnessFields {
    public static final List jobWillingnessSelections;
    public static final List userJobWillingnessSelections;
    /**
     * Despite its name, this list holds the user-level entries id, profile and __typename. The
     * profile's own fields live in userJobWillingnessSelections.
     */
    public static final List profileSelections;
    public static final List userByIdField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("ProfileJobWillingness");
        List list = WillingnessSelections.willingnessFields;
        // A jobWillingness of another type yields only __typename, since the willingness fields
        // sit inside the ProfileJobWillingness fragment.
        jobWillingnessSelections = gg.l_2.U(new i4.t_2[]{fieldNode, ErrorFactory.inlineFragment(list, "selections", "ProfileJobWillingness", singletonListOf, list)});
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        i4.n_2 fieldNode2 = new i4.n_2("__typename", nonNull2, null, directiveList2, directiveList2, directiveList2);
        i4.s_2 nonNull3 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList3 = gg.s_2.r;
        i4.n_2 fieldNode3 = new i4.n_2("userId", nonNull3, null, directiveList3, directiveList3, directiveList3);
        i4.s_2 nonNull4 = H9.u_2.b(ProfileJobWillingnessType.type);
        gg.s_2 directiveList4 = gg.s_2.r;
        userJobWillingnessSelections = gg.l_2.U(new i4.n_2[]{fieldNode2, fieldNode3, new i4.n_2("jobWillingness", nonNull4, null, directiveList4, directiveList4, jobWillingnessSelections)});
        i4.s_2 nonNull5 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList5 = gg.s_2.r;
        i4.n_2 fieldNode4 = new i4.n_2("id", nonNull5, null, directiveList5, directiveList5, directiveList5);
        i4.s_2 nonNull6 = H9.u_2.b(Profile.definition);
        gg.s_2 directiveList6 = gg.s_2.r;
        i4.n_2 fieldNode5 = new i4.n_2("profile", nonNull6, null, directiveList6, directiveList6, userJobWillingnessSelections);
        i4.s_2 nonNull7 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList7 = gg.s_2.r;
        profileSelections = gg.l_2.U(new i4.n_2[]{fieldNode4, fieldNode5, new i4.n_2("__typename", nonNull7, null, directiveList7, directiveList7, directiveList7)});
        // The root passes profileSelections as its nested list, so that list must be assigned
        // first. The argument carries "userId" wrapped in Optional.Present.
        userByIdField = UiUtilKt.singletonListOf(new i4.n_2("userById", H9.u_2.b(User.type), null, gg.s_2.r, ErrorFactory.argumentList(Query.userIdArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("userId"))), profileSelections));
    }
}
