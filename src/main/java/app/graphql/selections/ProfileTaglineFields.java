/*
 * Builds the selection lists for reading and updating a profile's tagline and introduction. Five
 * scalar entries are nested under a "profile" root, and a partialUpdateProfile mutation reuses
 * that root as its payload selection.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.Profile;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

import kotlin.Pair;

public abstract class ProfileTaglineFields {
    public static final List taglineIntroductionSelections;
    public static final List profileSelections;
    public static final List partialUpdateProfileField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        i4.n_2 fieldNode2 = new i4.n_2("userId", nonNull2, null, directiveList2, directiveList2, directiveList2);
        i4.s_2 nonNull3 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList3 = gg.s_2.r;
        i4.n_2 fieldNode3 = new i4.n_2("tagline", nonNull3, null, directiveList3, directiveList3, directiveList3);
        i4.s_2 nonNull4 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList4 = gg.s_2.r;
        i4.n_2 fieldNode4 = new i4.n_2("introduction", nonNull4, null, directiveList4, directiveList4, directiveList4);
        i4.s_2 nonNull5 = H9.u_2.b(PrivacyStatus.privacyStatusType);
        gg.s_2 directiveList5 = gg.s_2.r;
        // introductionPrivacyStatus takes its type from PrivacyStatus.privacyStatusType, unlike
        // the four string-scalar entries before it.
        taglineIntroductionSelections = gg.l_2.U(new i4.n_2[]{fieldNode, fieldNode2, fieldNode3, fieldNode4, new i4.n_2("introductionPrivacyStatus", nonNull5, null, directiveList5, directiveList5, directiveList5)});
        i4.s_2 nonNull6 = H9.u_2.b(Profile.definition);
        gg.s_2 directiveList6 = gg.s_2.r;
        // The mutation below nests this list, so it has to be assigned first.
        profileSelections = UiUtilKt.singletonListOf(new i4.n_2("profile", nonNull6, null, directiveList6, directiveList6, taglineIntroductionSelections));
        // forceUpdateCurrentExperiencePrivacyStatus is the literal Boolean.FALSE, so every request
        // sends false, while tagline, introduction and introductionPrivacyStatus are each paired
        // with the same name. The payload is read through profileSelections, so it returns all
        // three written fields plus userId and __typename.
        partialUpdateProfileField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE), new Pair("tagline", new i4.u_2("tagline")), new Pair("introduction", new i4.u_2("introduction")), new Pair("introductionPrivacyStatus", new i4.u_2("introductionPrivacyStatus"))}))), profileSelections));
    }
}
