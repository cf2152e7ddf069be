/*
 * Builds the selection lists for reading and partially updating a work experience. A read selects
 * __typename, an inline fragment on WorkExperience over
 * WorkExperienceCompanySelections.workExperienceCompanyFields, and uuid. The mutation's payload
 * reuses the workExperience read entry, so both return the same fields.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateWorkExperiencePayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.WorkExperience;
import app.profile.fields.WorkExperienceCompanySelections;
import app.util.UiUtilKt;
import kotlin.Pair;

import java.util.List;

public abstract class WorkExperienceFields {
    public static final List workExperienceSelections;
    public static final List workExperienceField;
    public static final List partialUpdateWorkExperienceField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("WorkExperience");
        List list = WorkExperienceCompanySelections.workExperienceCompanyFields;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "WorkExperience", singletonListOf, list);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        // uuid is selected outside the WorkExperience fragment as well, so it is requested
        // whatever type comes back.
        workExperienceSelections = gg.l_2.U(new i4.t_2[]{fieldNode, inlineFragment, new i4.n_2("uuid", nonNull2, null, directiveList2, directiveList2, directiveList2)});
        // workExperience takes no arguments, so the slot that holds ErrorFactory.argumentList in
        // the mutation entry gets gg.s_2.r here.
        workExperienceField = UiUtilKt.singletonListOf(new i4.n_2("workExperience", H9.u_2.b(WorkExperience.definition), null, gg.s_2.r, gg.s_2.r, workExperienceSelections));
        // Nine input keys, each paired with the same name, among them autocompletionResultId and
        // occupationTypeV2. workExperienceField must be assigned first, because this entry nests
        // it.
        partialUpdateWorkExperienceField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateWorkExperience", H9.u_2.b(PartialUpdateWorkExperiencePayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateWorkExperienceInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{new Pair("uuid", new i4.u_2("uuid")), new Pair("autocompletionResultId", new i4.u_2("autocompletionResultId")), new Pair("companyName", new i4.u_2("companyName")), new Pair("position", new i4.u_2("position")), new Pair("duration", new i4.u_2("duration")), new Pair("description", new i4.u_2("description")), new Pair("employmentType", new i4.u_2("employmentType")), new Pair("occupationTypeV2", new i4.u_2("occupationTypeV2")), new Pair("privacyStatus", new i4.u_2("privacyStatus"))}))), workExperienceField));
    }
}
