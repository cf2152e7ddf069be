/*
 * Describes the partialUpdateNumberOutput mutation as static lists built when the class loads.
 * numberOutputFields feeds numberOutputField, and numberOutputField feeds partialUpdateOperation.
 * This mutation carries the largest argument set among these update classes. It adds a figure with
 * unit, custom unit and currency to the title, description, url, duration and privacy fields it
 * shares with general outputs.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.NumberOutput;
import app.graphql.schema.PartialUpdateNumberOutputPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.MitaTiaFields;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the partialUpdateNumberOutput mutation.
public abstract class NumberOutputUpdateOperation {

    /**
     * uuid identifies the item, and the shared MitaTiaFields.experienceItemFields apply
     * under type NumberOutput. It is declared ahead of numberOutputField because static
     * initializers run top to bottom.
     */
    public static final List numberOutputFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(MitaTiaFields.INSTANCE.getExperienceItemFields(), "selections", "NumberOutput", K4.i.I("NumberOutput"), MitaTiaFields.INSTANCE.getExperienceItemFields()),
            new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * Places numberOutputFields under the single "numberOutput" field typed from
     * NumberOutput.type. MitaTiaFields.INSTANCE.getExperienceItemFields() was read twice by the
     * list above when it was built.
     */
    public static final List numberOutputField = K4.i.I(
            new i4.n_2("numberOutput", H9.u_2.b(NumberOutput.type), null, gg.s_2.r, gg.s_2.r, numberOutputFields)
    );
    /**
     * Eleven input keys, each paired with an object built from the key's own name. For example,
     * "customUnit" pairs with the object made from "customUnit". "experienceUuid" ties the output
     * to its experience, and "uuid" names the output itself. The map goes in Optional.Present to
     * ErrorFactory.createFieldArguments together with MutationType.partialUpdateNumberOutputInput.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateNumberOutput", H9.u_2.b(PartialUpdateNumberOutputPayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateNumberOutputInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("uuid", new i4.u_2("uuid")),
                            new Pair("experienceUuid", new i4.u_2("experienceUuid")),
                            new Pair("title", new i4.u_2("title")),
                            new Pair("description", new i4.u_2("description")),
                            new Pair("url", new i4.u_2("url")),
                            new Pair("figure", new i4.u_2("figure")),
                            new Pair("unit", new i4.u_2("unit")),
                            new Pair("customUnit", new i4.u_2("customUnit")),
                            new Pair("currency", new i4.u_2("currency")),
                            new Pair("duration", new i4.u_2("duration")),
                            new Pair("privacyStatus", new i4.u_2("privacyStatus"))
                    }))),
                    numberOutputField
            )
    );
}
