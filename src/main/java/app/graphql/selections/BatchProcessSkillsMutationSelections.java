/*
 * Assembles the batchProcessSkills mutation tree bottom-up in one static block. It builds the
 * skill fields, then the skill wrapper, then the payloads level, then the mutation field with its
 * input. Each list is assigned before the next one nests it, so the order of the steps is fixed.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.BatchProcessSkillsPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SkillOperationPayloadUnion;
import app.graphql.schema.SkillType;
import app.profile.fields.UserConnectionFields;

import java.util.List;

import kotlin.Pair;

// Selection sets for the batchProcessSkills mutation, sending the skills variable as the operations with reordering enabled.
public abstract class BatchProcessSkillsMutationSelections {
    /**
     * The skill list holds an i4.o_2 fragment, so it is typed with i4.t_2.
     */
    public static final List<i4.t_2> skillSelections;
    public static final List<i4.n_2> skillRootSelections;
    public static final List<i4.t_2> payloadsSelections;
    public static final List<i4.n_2> payloadsRootSelections;
    public static final List<i4.n_2> batchProcessSkillsOperation;

    static {
        i4.x_2 scalar = ScalarTypes.stringScalar;
        gg.s_2 directives = gg.s_2.r;
        i4.n_2 typename = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // The Skill fragment takes UserConnectionFields.INSTANCE.getCourseFields() twice, once for
        // each field-list argument of ErrorFactory.inlineFragment.
        i4.o_2 capabilities = ErrorFactory.inlineFragment(
                UserConnectionFields.INSTANCE.getCourseFields(),
                "selections",
                "Skill",
                K4.i.I("Skill"),
                UserConnectionFields.INSTANCE.getCourseFields());

        i4.n_2 id = new i4.n_2("id",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        skillSelections = gg.l_2.U(typename, capabilities, id);

        // The skill field wraps skillSelections and is the only child of the UpdateSkillPayload
        // entry below.
        skillRootSelections = K4.i.I(new i4.n_2("skill",
                H9.u_2.b(SkillType.type),
                null, directives, directives, skillSelections));

        // Apart from __typename, only the i4.o_2 named UpdateSkillPayload carries child fields.
        // Other payload types get nothing selected here but __typename. This i4.o_2 is constructed
        // directly rather than through ErrorFactory.inlineFragment.
        payloadsSelections = gg.l_2.U(new i4.n_2("__typename",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                new i4.o_2("UpdateSkillPayload",
                        K4.i.I("UpdateSkillPayload"),
                        skillRootSelections));

        // SkillOperationPayloadUnion.type is passed through H9.u_2.b, H9.u_2.a and H9.u_2.b again.
        // This is the only triple wrapping in these files.
        payloadsRootSelections = K4.i.I(new i4.n_2("payloads",
                H9.u_2.b(H9.u_2.a(H9.u_2.b(SkillOperationPayloadUnion.type))),
                null, directives, directives, payloadsSelections));

        // The input map pairs operations with i4.u_2("skills") and reorder with the literal
        // Boolean.TRUE. Reorder is therefore fixed by this tree, not by a variable.
        batchProcessSkillsOperation = K4.i.I(new i4.n_2("batchProcessSkills",
                H9.u_2.b(BatchProcessSkillsPayload.definition),
                null, directives,
                ErrorFactory.argumentList(
                        MutationType.batchProcessSkillsInput,
                        new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(
                                new Pair("operations", new i4.u_2("skills")),
                                new Pair("reorder", Boolean.TRUE)))),
                payloadsRootSelections));
    }
}
