/*
 * Builds the batchProcessSkills mutation tree, set up to create exactly one skill per call. The
 * argument input holds an operations list with a single create entry whose name comes from the
 * $name variable, plus reorder fixed to false. The non-null payloads list is a union, so each
 * element selects __typename. Only when an element is a CreateSkillPayload does it also select the
 * created skill, with __typename, id and the course fields spread through a fragment on Skill.
 * Lists are assigned innermost first because each field node embeds the previous list.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.InlineFragmentNode;
import app.graphql.ast.ScalarType;
import app.graphql.ast.SelectionNode;
import app.graphql.ast.Variable;
import app.graphql.schema.BatchProcessSkillsPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SkillOperationPayloadUnion;
import app.graphql.schema.SkillType;
import app.graphql.types.TypeModifiers;
import app.profile.fields.UserConnectionFields;
import app.util.EmptyList;
import app.util.Lists;
import app.util.Maps;

import java.util.List;

import kotlin.Pair;

public abstract class SkillSelections {

    public static final List skillSelections;
    public static final List skillField;
    public static final List createSkillPayloadSelections;
    public static final List payloadsField;
    public static final List batchProcessSkillsField;

    static {
        ScalarType stringScalar = ScalarTypes.stringScalar;
        EmptyList empty = EmptyList.INSTANCE;
        FieldNode nameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        List skillPossibleTypes = ListUtil.singletonListOf("Skill");
        // These fields are fetched through a getter on the INSTANCE singleton rather than read
        // from a static field, unlike the other field lists spread in this package.
        List courseFields = UserConnectionFields.INSTANCE.getCourseFields();
        InlineFragmentNode courseSelections1 = app.util.UiUtilKt.inlineFragment(
                courseFields,
                "selections",
                "Skill",
                skillPossibleTypes,
                courseFields
        );

        FieldNode idField = new FieldNode(
                "id",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        skillSelections = Lists.listOf(new SelectionNode[]{
                nameField,
                courseSelections1,
                idField
        });

        // skill is non-null inside CreateSkillPayload, and skillField wraps it so the fragment
        // below can embed it.
        FieldNode skillsField = new FieldNode(
                "skill",
                TypeModifiers.nonNullType(SkillType.type),
                null,
                empty,
                empty,
                skillSelections
        );

        skillField = ListUtil.singletonListOf(skillsField);
        FieldNode experienceCoursesField1 = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // This fragment is built with the InlineFragmentNode constructor, not the helper, and its
        // type condition CreateSkillPayload is also its only possible type. Any other union member
        // in payloads returns only __typename, since no fragment matches it.
        createSkillPayloadSelections = Lists.listOf(new SelectionNode[]{
                experienceCoursesField1,
                new InlineFragmentNode(
                        "CreateSkillPayload",
                        ListUtil.singletonListOf("CreateSkillPayload"),
                        skillField
                )
        });

        // The type reads [SkillOperationPayloadUnion!]!, so neither the list nor any element may
        // be null.
        FieldNode payloadsNode = new FieldNode(
                "payloads",
                TypeModifiers.nonNullType(TypeModifiers.listType(TypeModifiers.nonNullType(SkillOperationPayloadUnion.type))),
                null,
                empty,
                empty,
                createSkillPayloadSelections
        );

        payloadsField = ListUtil.singletonListOf(payloadsNode);
        // Only name is a variable. The length of the operations list and reorder=false are
        // literals, so a caller cannot batch several creates or reorder through this tree.
        // Rendered: batchProcessSkills(…: {operations: [{create: {name: $name}}], reorder: false})
        // { payloads { __typename ... on CreateSkillPayload { skill {…} } } }.
        FieldNode payloadsSelections2 = new FieldNode(
                "batchProcessSkills",
                TypeModifiers.nonNullType(BatchProcessSkillsPayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.batchProcessSkillsArgument,
                        new Argument(
                                Maps.mapOf(new Pair[]{
                                        new Pair(
                                                "operations",
                                                ListUtil.singletonListOf(
                                                        Maps.singletonMap(
                                                                new Pair(
                                                                        "create",
                                                                        app.util.UiUtilKt.variableMap(
                                                                                "name",
                                                                                new Variable("name")
                                                                        )
                                                                )
                                                        )
                                                )
                                        ),
                                        new Pair(
                                                "reorder",
                                                Boolean.FALSE
                                        )
                                })
                        )
                ),
                payloadsField
        );

        batchProcessSkillsField = ListUtil.singletonListOf(payloadsSelections2);
    }
}
