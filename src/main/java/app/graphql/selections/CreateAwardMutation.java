/*
 * Defines the createAward mutation selection in one static block. The award comes back with
 * __typename, an Award fragment over WorkExperienceSelections.experienceFields, and uuid. The
 * createAward field wraps that award field and carries an input object built from six named
 * entries. The lists are assigned innermost first because each outer node reads the list above it.
 */
package app.graphql.selections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.graphql.models.ErrorFactory;
import app.profile.fields.WorkExperienceSelections;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.Award;
import app.graphql.schema.CreateAwardPayloadType;
import app.graphql.schema.MutationType;

public abstract class CreateAwardMutation {
    public static final List createAwardField;
    public static final List awardField;
    public static final List awardSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        awardSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(WorkExperienceSelections.experienceFields, "selections", "Award", K4.i.I("Award"), WorkExperienceSelections.experienceFields), new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        awardField = K4.i.I(new i4.n_2("award", H9.u_2.b(Award.definition), null, empty, empty, awardSelections));
        final i4.s_2 payloadType = H9.u_2.b(CreateAwardPayloadType.type);
        // Each key is paired with an i4.u_2 of the same name, so adding an input entry means
        // adding a pair here; gg.y_2.R turns the array into the Map passed inside
        // Optional.Present.
        final Pair[] pairs = new Pair[] { new Pair("experienceUuid", new i4.u_2("experienceUuid")), new Pair("title", new i4.u_2("title")), new Pair("description", new i4.u_2("description")), new Pair("url", new i4.u_2("url")), new Pair("receiveTime", new i4.u_2("receiveTime")), new Pair("privacyStatus", new i4.u_2("privacyStatus")) };
        final Map values = gg.y_2.R(pairs);

        createAwardField = K4.i.I(new i4.n_2("createAward", payloadType, null, empty, ErrorFactory.argumentDirectives(MutationType.createAwardInput, new com.apollographql.apollo.api.Optional.Present(values)), awardField));
    }
}
