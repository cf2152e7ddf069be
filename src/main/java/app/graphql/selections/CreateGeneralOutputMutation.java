/*
 * Sets up the createGeneralOutput mutation selection once at class initialization.
 * generalOutputSelections is built first, then generalOutputField embedding it, then
 * createGeneralOutputField embedding that and carrying its input. Each statement reads the list
 * assigned by the one before, and the compiler rejects reading these finals before assignment, so
 * the order is fixed.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.ExperienceSelections2;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.GeneralOutput;
import app.graphql.schema.CreateGeneralOutputPayload;
import app.graphql.schema.MutationType;

/**
 * createGeneralOutput mutation; the general output comes back with uuid and
 * ExperienceSelections2.experienceFields.
 */
public abstract class CreateGeneralOutputMutation {
    public static final List createGeneralOutputField;
    public static final List generalOutputField;
    public static final List generalOutputSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        // The fragment is conditioned on GeneralOutput, takes
        // ExperienceSelections2.experienceFields in both field-list positions, and sits between
        // __typename and uuid.
        generalOutputSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(ExperienceSelections2.experienceFields, "selections", "GeneralOutput", K4.i.I("GeneralOutput"), ExperienceSelections2.experienceFields), new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        generalOutputField = K4.i.I(new i4.n_2("generalOutput", H9.u_2.b(GeneralOutput.definition), null, empty, empty, generalOutputSelections));
        final i4.s_2 payloadType = H9.u_2.b(CreateGeneralOutputPayload.type);
        // There are six entries: the parent experienceUuid, title and description, url, duration
        // and privacyStatus. Each key is paired with an i4.u_2 of the same name before gg.y_2.R
        // builds the Map.
        final Pair[] pairs = new Pair[] { new Pair("experienceUuid", new i4.u_2("experienceUuid")), new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("duration", new i4.u_2("duration")), new Pair("privacyStatus", new i4.u_2("privacyStatus")) };
        final Map values = gg.y_2.R(pairs);

        createGeneralOutputField = K4.i.I(new i4.n_2("createGeneralOutput", payloadType, null, empty, ErrorFactory.argumentDirectives(MutationType.createGeneralOutputInput, new com.apollographql.apollo.api.Optional.Present(values)), generalOutputField));
    }
}
