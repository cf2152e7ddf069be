/*
 * Describes the partialUpdateGeneralOutput mutation with three static lists nested in declaration
 * order: generalOutputFields, then generalOutputField, then partialUpdateOperation. They are built
 * once when the class loads. Each later initializer names the earlier list directly, so that order
 * has to stay.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.GeneralOutput;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateGeneralOutputPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.ExperienceSelections;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the partialUpdateGeneralOutput mutation.
public abstract class GeneralOutputUpdateOperation {
    /**
     * Reads back "__typename" and "uuid" of the general output. Between them it applies
     * ExperienceSelections.experienceFields under the "GeneralOutput" type name, so the object
     * shares its field set with those experience selections.
     */
    public static final List generalOutputFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(ExperienceSelections.experienceFields, "selections", "GeneralOutput", K4.i.I("GeneralOutput"), ExperienceSelections.experienceFields),
            new i4.n_2("uuid", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * The single "generalOutput" field, typed from GeneralOutput.definition, carrying
     * generalOutputFields as its subselection.
     */
    public static final List generalOutputField = K4.i.I(
            new i4.n_2("generalOutput", H9.u_2.b(GeneralOutput.definition), null, gg.s_2.r, gg.s_2.r, generalOutputFields)
    );
    /**
     * Seven argument keys, each built from its own name. "experienceUuid" is the link to the
     * owning experience, and "uuid" is the general output's own id. The map travels as
     * Optional.Present through ErrorFactory.createFieldArguments with
     * MutationType.partialUpdateGeneralOutputInput.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateGeneralOutput", H9.u_2.b(PartialUpdateGeneralOutputPayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateGeneralOutputInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("uuid", new i4.u_2("uuid")),
                            new Pair("experienceUuid", new i4.u_2("experienceUuid")),
                            new Pair("title", new i4.u_2("title")),
                            new Pair("description", new i4.u_2("description")),
                            new Pair("url", new i4.u_2("url")),
                            new Pair("duration", new i4.u_2("duration")),
                            new Pair("privacyStatus", new i4.u_2("privacyStatus"))
                    }))),
                    generalOutputField
            )
    );

}
