/*
 * Defines the postWillingnessEntryDisplayLog mutation tree in two static field initializers, with
 * no static block.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PostWillingnessEntryDisplayLogPayload;
import app.graphql.schema.ScalarTypes;

import java.util.List;

import kotlin.Pair;

// Selection sets for the postWillingnessEntryDisplayLog mutation.
public abstract class PostWillingnessEntryDisplayLogMutationSelections {
    /**
     * The payload's only field, ok, uses the boolean scalar. It is declared first because static
     * initializers run in text order and the operation below reads it.
     */
    public static final List<i4.n_2> okSelections = K4.i.I(new i4.n_2("ok",
            H9.u_2.b(ScalarTypes.booleanScalar),
            null, gg.s_2.r, gg.s_2.r, gg.s_2.r));
    /**
     * The input map pairs type and demandedAt with i4.u_2 of the same names. No key here has a
     * fixed value.
     */
    public static final List<i4.n_2> postWillingnessEntryDisplayLogOperation = K4.i.I(new i4.n_2("postWillingnessEntryDisplayLog",
            H9.u_2.b(PostWillingnessEntryDisplayLogPayload.definition),
            null, gg.s_2.r,
            ErrorFactory.argumentList(
                    MutationType.postWillingnessEntryDisplayLogInput,
                    new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(
                            new Pair("type", new i4.u_2("type")),
                            new Pair("demandedAt", new i4.u_2("demandedAt"))))),
            okSelections));
}
