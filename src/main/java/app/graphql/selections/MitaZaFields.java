package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateMitaZaPayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.MitaZa;
import app.profile.fields.ExperienceSelections;
import app.util.UiUtilKt;
import kotlin.Pair;

import java.util.List;

/**
 * Reads and partially updates a visual output.
 */
public abstract class MitaZaFields {
    public static final List mitaZaSelections;
    public static final List mitaZaField;
    public static final List partialUpdateMitaZaField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("MitaZa");
        List list = ExperienceSelections.experienceFields;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "MitaZa", singletonListOf, list);
        i4.s_2 nonNull2 = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList2 = gg.s_2.r;
        // uuid is selected outside the MitaZa fragment as well, so it is requested whatever
        // type comes back.
        mitaZaSelections = gg.l_2.U(new i4.t_2[]{fieldNode, inlineFragment, new i4.n_2("uuid", nonNull2, null, directiveList2, directiveList2, directiveList2)});
        // mitaZaField takes no arguments. The mutation below reuses it as its payload
        // selection.
        mitaZaField = UiUtilKt.singletonListOf(new i4.n_2("mitaZa", H9.u_2.b(MitaZa.type), null, gg.s_2.r, gg.s_2.r, mitaZaSelections));
        // Eight input keys, each paired with the same name. The payload is read through
        // mitaZaField, so it returns the same fields as a plain read.
        partialUpdateMitaZaField = UiUtilKt.singletonListOf(new i4.n_2("partialUpdateMitaZa", H9.u_2.b(PartialUpdateMitaZaPayload.type), null, gg.s_2.r, ErrorFactory.argumentList(MutationType.partialUpdateMitaZaInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{new Pair("uuid", new i4.u_2("uuid")), new Pair("experienceUuid", new i4.u_2("experienceUuid")), new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("duration", new i4.u_2("duration")), new Pair("privacyStatus", new i4.u_2("privacyStatus")), new Pair("itemOperations", new i4.u_2("itemOperations"))}))), mitaZaField));
    }
}
