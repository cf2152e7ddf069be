/*
 * Builds the selection tree for a userById query that reads the boolean
 * careerChangePromotionPermitted together with the user's profile. It assigns a systemInfo list,
 * then a profile list with an inline fragment over ProfileFullFields.profileFields, then a user
 * list that holds both under the root entry. Each list is assigned before the one that nests it,
 * so the assignments must stay in this order.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.graphql.schema.UserSystemInfo;
import app.profile.fields.ProfileFullFields;
import app.util.UiUtilKt;

import java.util.List;

public abstract class UserCareerChangeFields {
    /**
     * Despite its name, this list holds careerChangePromotionPermitted and __typename as well as
     * userId, and it is nested under "systemInfo".
     */
    public static final List userIdSelections;
    public static final List profileSelections;
    public static final List userSelections;
    public static final List userByIdField;

    static {
        // This is the only entry in these files typed with ScalarTypes.booleanScalar.
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.booleanScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("careerChangePromotionPermitted", nonNull, null, directiveList, directiveList, directiveList);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        i4.n_2 fieldNode2 = new i4.n_2("userId", nonNull2, null, directiveList2, directiveList2, directiveList2);
        i4.s_2 nonNull3 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList3 = gg.s_2.r;
        userIdSelections = gg.l_2.U(new i4.n_2[]{fieldNode, fieldNode2, new i4.n_2("__typename", nonNull3, null, directiveList3, directiveList3, directiveList3)});
        i4.s_2 nonNull4 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList4 = gg.s_2.r;
        i4.n_2 fieldNode3 = new i4.n_2("__typename", nonNull4, null, directiveList4, directiveList4, directiveList4);
        i4.s_2 nonNull5 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList5 = gg.s_2.r;
        i4.n_2 fieldNode4 = new i4.n_2("slug", nonNull5, null, directiveList5, directiveList5, directiveList5);
        List singletonListOf = UiUtilKt.singletonListOf("Profile");
        List list = ProfileFullFields.profileFields;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "Profile", singletonListOf, list);
        i4.s_2 nonNull6 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList6 = gg.s_2.r;
        // slug and userId are selected outside the Profile fragment, so they are requested
        // whatever type comes back.
        profileSelections = gg.l_2.U(new i4.t_2[]{fieldNode3, fieldNode4, inlineFragment, new i4.n_2("userId", nonNull6, null, directiveList6, directiveList6, directiveList6)});
        i4.s_2 nonNull7 = H9.u_2.b(UserSystemInfo.type);
        gg.s_2 directiveList7 = gg.s_2.r;
        i4.n_2 fieldNode5 = new i4.n_2("systemInfo", nonNull7, null, directiveList7, directiveList7, userIdSelections);
        i4.s_2 nonNull8 = H9.u_2.b(Profile.definition);
        gg.s_2 directiveList8 = gg.s_2.r;
        i4.n_2 fieldNode6 = new i4.n_2("profile", nonNull8, null, directiveList8, directiveList8, profileSelections);
        i4.s_2 nonNull9 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList9 = gg.s_2.r;
        i4.n_2 fieldNode7 = new i4.n_2("id", nonNull9, null, directiveList9, directiveList9, directiveList9);
        i4.s_2 nonNull10 = H9.u_2.b(ScalarTypes.stringScalar);
        userSelections = gg.l_2.U(new i4.n_2[]{fieldNode5, fieldNode6, fieldNode7, new i4.n_2("__typename", nonNull10, null, directiveList9, directiveList9, directiveList9)});
        // The root argument from Query.userIdArgument carries "userId" wrapped in
        // Optional.Present. UserJobWillingnessFields builds its root the same way, with a
        // different nested list.
        userByIdField = UiUtilKt.singletonListOf(new i4.n_2("userById", H9.u_2.b(User.type), null, gg.s_2.r, ErrorFactory.argumentList(Query.userIdArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("userId"))), userSelections));
    }
}
