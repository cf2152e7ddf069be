/*
 * Builds the selection lists for reading and partially updating a writing output. The read selects
 * __typename, an inline fragment on WritingOutput over
 * ExperienceCardSelections.experienceCardFields, and uuid, all nested under a writingOutput entry
 * that the partialUpdateWritingOutput mutation reuses as its payload. The layout matches
 * MitaZaFields and WorkExperienceFields, differing in the fragment fields and input keys.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateWritingOutputPayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.WritingOutput;
import app.profile.fields.ExperienceCardSelections;
import app.util.UiUtilKt;
import kotlin.Pair;

import java.util.List;

public abstract class WritingOutputFields {
    public static final List writingOutputSelections;
    public static final List writingOutputField;
    public static final List partialUpdateWritingOutputField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("WritingOutput");
        List list = ExperienceCardSelections.experienceCardFields;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "WritingOutput", singletonListOf, list);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        // uuid sits outside the WritingOutput fragment, so it is requested whatever type comes
        // back.
        writingOutputSelections = gg.l_2.U(new i4.t_2[]{fieldNode, inlineFragment, new i4.n_2("uuid", nonNull2, null, directiveList2, directiveList2, directiveList2)});
        writingOutputField = UiUtilKt.singletonListOf(new i4.n_2("writingOutput", H9.u_2.b(WritingOutput.definition), null, gg.s_2.r, gg.s_2.r, writingOutputSelections));
        // Seven input keys, each paired with the same name. publishTime takes the place of the
        // duration key that MitaZaFields sends, and the payload is read through
        // writingOutputField.
        partialUpdateWritingOutputField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateWritingOutput", H9.u_2.b(PartialUpdateWritingOutputPayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateWritingOutputInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{new Pair("uuid", new i4.u_2("uuid")), new Pair("experienceUuid", new i4.u_2("experienceUuid")), new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("publishTime", new i4.u_2("publishTime")), new Pair("privacyStatus", new i4.u_2("privacyStatus"))}))), writingOutputField));
    }
}
