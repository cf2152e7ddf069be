/*
 * Constructs the createNumberOutput mutation selection once, innermost level first. The number
 * output's selections come first, then the numberOutput field holding them, then
 * createNumberOutput with a ten-entry input. Each list is public and final, so its reference is
 * fixed once the static block finishes.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.MitaTiaFields;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.NumberOutput;
import app.graphql.schema.CreateNumberOutputPayload;
import app.graphql.schema.MutationType;

/**
 * createNumberOutput mutation; the returned number output carries uuid and
 * MitaTiaFields.experienceItemFields.
 */
public abstract class CreateNumberOutputMutation {
    public static final List createNumberOutputField;
    public static final List numberOutputField;
    public static final List numberOutputSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        // MitaTiaFields.INSTANCE.getExperienceItemFields() is called twice, once for each
        // field-list argument of the NumberOutput fragment, which sits between __typename and
        // uuid.
        numberOutputSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(MitaTiaFields.INSTANCE.getExperienceItemFields(), "selections", "NumberOutput", K4.i.I("NumberOutput"), MitaTiaFields.INSTANCE.getExperienceItemFields()), new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        numberOutputField = K4.i.I(new i4.n_2("numberOutput", H9.u_2.b(NumberOutput.type), null, empty, empty, numberOutputSelections));
        final i4.s_2 payloadType = H9.u_2.b(CreateNumberOutputPayload.type);
        // These ten keys make the largest input among these mutations: experienceUuid, title,
        // description and url, the numeric figure with unit, customUnit and currency, then
        // duration and privacyStatus. Each key maps to an i4.u_2 of the same name.
        final Pair[] pairs = new Pair[] { new Pair("experienceUuid", new i4.u_2("experienceUuid")), new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("figure", new i4.u_2("figure")), new Pair("unit", new i4.u_2("unit")), new Pair("customUnit", new i4.u_2("customUnit")), new Pair("currency", new i4.u_2("currency")), new Pair("duration", new i4.u_2("duration")), new Pair("privacyStatus", new i4.u_2("privacyStatus")) };
        final Map values = gg.y_2.R(pairs);

        createNumberOutputField = K4.i.I(new i4.n_2("createNumberOutput", payloadType, null, empty, ErrorFactory.argumentDirectives(MutationType.createNumberOutputInput, new com.apollographql.apollo.api.Optional.Present(values)), numberOutputField));
    }
}
