/*
 * Builds, once at class load, the selection tree for the deleteAward mutation. Its one argument is
 * an input object whose uuid comes from the $uuid variable, and the payload asks back only for a
 * non-null uuid string. The inner list is assigned first because the outer field node embeds it.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.Variable;
import app.graphql.schema.DeleteAwardPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.types.TypeModifiers;
import app.util.EmptyList;

import java.util.List;

public abstract class AwardSelections {

    public static final List awardUuidFields;

    public static final List deleteAwardField;

    static {
        // delete award
        EmptyList empty = EmptyList.INSTANCE;
        FieldNode uuidField = new FieldNode(
                "uuid",
                TypeModifiers.nonNullType(ScalarTypes.stringScalar),
                null,
                empty,
                empty,
                empty
        );

        awardUuidFields = ListUtil.singletonListOf(uuidField);
        // Rendered, the tree reads deleteAward(…: {uuid: $uuid}) { uuid }, so any operation using
        // it must supply a uuid variable.
        FieldNode deleteAwardField1 = new FieldNode(
                "deleteAward",
                TypeModifiers.nonNullType(DeleteAwardPayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.deleteAwardArgument,
                        new Argument(app.util.UiUtilKt.variableMap("uuid", new Variable("uuid")))
                ),
                awardUuidFields
        );

        deleteAwardField = ListUtil.singletonListOf(deleteAwardField1);
    }
}
