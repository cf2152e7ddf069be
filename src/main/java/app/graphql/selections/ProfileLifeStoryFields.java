/*
 * Builds, innermost first, the nested selection lists for reading and updating a profile's life
 * story. They run from ambition placeholder entries, to a chapters list that holds them, to the
 * profile-level life story fields, to a "profile" root, and to a partialUpdateProfile mutation
 * whose payload reuses that root. Each static list is assigned before the next one embeds it, so
 * the assignments must stay in this order.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfilePageLifeStory;
import app.graphql.schema.ProfilePageLifeStoryChapter;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.NeedsPlaceholderSelections;
import app.util.UiUtilKt;

import java.util.List;

import kotlin.Pair;

public abstract class ProfileLifeStoryFields {
    public static final List lifeStoryAmbitionSelections;
    public static final List chaptersSelections;
    public static final List profileLifeStorySelections;
    public static final List profileSelections;
    public static final List partialUpdateProfileField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        // Each chapter is read only through "__typename" and an inline fragment on
        // ProfilePageLifeStoryAmbitionPlaceholder. The fragment passes
        // NeedsPlaceholderSelections.needsPlaceholderFields in both list slots, so a chapter of
        // any other type yields only its type name.
        lifeStoryAmbitionSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList), ErrorFactory.inlineFragment(NeedsPlaceholderSelections.needsPlaceholderFields, "selections", "ProfilePageLifeStoryAmbitionPlaceholder", UiUtilKt.singletonListOf("ProfilePageLifeStoryAmbitionPlaceholder"), NeedsPlaceholderSelections.needsPlaceholderFields)});
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull2, null, directiveList2, directiveList2, directiveList2);
        i4.s_2 nonNull3 = H9.u_2.b(H9.u_2.a(H9.u_2.b(ProfilePageLifeStoryChapter.definition)));
        gg.s_2 directiveList3 = gg.s_2.r;
        // The "chapters" entry passes lifeStoryAmbitionSelections as its nested list, so the
        // ambition list above must be assigned first.
        chaptersSelections = gg.l_2.U(new i4.n_2[]{fieldNode, new i4.n_2("chapters", nonNull3, null, directiveList3, directiveList3, lifeStoryAmbitionSelections)});
        i4.s_2 nonNull4 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList4 = gg.s_2.r;
        i4.n_2 fieldNode2 = new i4.n_2("__typename", nonNull4, null, directiveList4, directiveList4, directiveList4);
        i4.s_2 nonNull5 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList5 = gg.s_2.r;
        i4.n_2 fieldNode3 = new i4.n_2("userId", nonNull5, null, directiveList5, directiveList5, directiveList5);
        i4.s_2 nonNull6 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList6 = gg.s_2.r;
        i4.n_2 fieldNode4 = new i4.n_2("statement", nonNull6, null, directiveList6, directiveList6, directiveList6);
        i4.s_2 nonNull7 = H9.u_2.b(PrivacyStatus.privacyStatusType);
        gg.s_2 directiveList7 = gg.s_2.r;
        i4.n_2 fieldNode5 = new i4.n_2("statementPrivacyStatus", nonNull7, null, directiveList7, directiveList7, directiveList7);
        i4.s_2 nonNull8 = H9.u_2.b(ProfilePageLifeStory.definition);
        gg.s_2 directiveList8 = gg.s_2.r;
        // userId, statement and statementPrivacyStatus sit beside the "profilePageLifeStory"
        // entry. statement and statementPrivacyStatus are the two names the mutation below writes,
        // so its payload, read through profileSelections, includes both of them.
        profileLifeStorySelections = gg.l_2.U(new i4.n_2[]{fieldNode2, fieldNode3, fieldNode4, fieldNode5, new i4.n_2("profilePageLifeStory", nonNull8, null, directiveList8, directiveList8, chaptersSelections)});
        i4.s_2 nonNull9 = H9.u_2.b(Profile.definition);
        gg.s_2 directiveList9 = gg.s_2.r;
        profileSelections = UiUtilKt.singletonListOf(new i4.n_2("profile", nonNull9, null, directiveList9, directiveList9, profileLifeStorySelections));
        // Three input keys. forceUpdateCurrentExperiencePrivacyStatus is the literal
        // Boolean.FALSE, so every request sends false, while statement and statementPrivacyStatus
        // are each paired with the same name. The payload is read through profileSelections, so it
        // returns the same fields as a plain read.
        partialUpdateProfileField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE), new Pair("statement", new i4.u_2("statement")), new Pair("statementPrivacyStatus", new i4.u_2("statementPrivacyStatus"))}))), profileSelections));
    }
}
