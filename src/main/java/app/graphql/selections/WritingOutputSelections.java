/*
 * Builds the createWritingOutput mutation tree at class load. The mutation's input object takes
 * six entries from query variables. Its non-null payload returns the new writingOutput with
 * __typename, uuid and the experience-card field list spread through an inline fragment on
 * WritingOutput. Each of the three public lists is one level of that tree, assigned innermost
 * first because the enclosing node reads it.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.InlineFragmentNode;
import app.graphql.ast.ScalarType;
import app.graphql.ast.SelectionNode;
import app.graphql.ast.Variable;
import app.graphql.schema.CreateWritingOutputPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.WritingOutput;
import app.graphql.types.TypeModifiers;
import app.profile.fields.ExperienceCardSelections;
import app.util.EmptyList;
import app.util.Lists;
import app.util.Maps;

import java.util.List;

import kotlin.Pair;

public abstract class WritingOutputSelections {

    public static final List writingOutputSelections;

    public static final List writingOutputField;

    public static final List createWritingOutputField;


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

        // A single possible type, whose string equals the type condition passed to the helper
        // below.
        List possibleTypes = ListUtil.singletonListOf("WritingOutput");
        // The experience-card list is spread here, not the experience list used for MitaZa, and
        // otherwise the two builders share the same shape.
        List experienceCardFields = ExperienceCardSelections.experienceCardFields;
        InlineFragmentNode experienceSelections = app.util.UiUtilKt.inlineFragment(
                experienceCardFields,
                "selections",
                "WritingOutput",
                possibleTypes,
                experienceCardFields
        );

        FieldNode idField = new FieldNode(
                "uuid",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // The list is kept in the order __typename, fragment, uuid, and __typename lets the client
        // check the result against the fragment's type condition.
        writingOutputSelections = Lists.listOf(new SelectionNode[]{
                nameField,
                experienceSelections,
                idField
        });

        // The type comes from WritingOutput.definition, not from a .type field as with the other
        // schema objects referenced in this package.
        FieldNode categoryWritingOutputsField = new FieldNode(
                "writingOutput",
                TypeModifiers.nonNullType(WritingOutput.definition),
                null,
                empty,
                empty,
                writingOutputSelections
        );

        writingOutputField = ListUtil.singletonListOf(categoryWritingOutputsField);

        // The six variables experienceUuid, title, description, url, publishTime and privacyStatus
        // must all be declared by an operation using this tree. Rendered, it reads
        // createWritingOutput(…: {experienceUuid: $experienceUuid, title: $title, …,
        // privacyStatus: $privacyStatus}) { writingOutput { __typename ... on WritingOutput {…}
        // uuid } }.
        FieldNode dropWritingOutputField = new FieldNode(
                "createWritingOutput",
                TypeModifiers.nonNullType(CreateWritingOutputPayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.createWritingOutputArgument,
                        new Argument(
                                Maps.mapOf(new Pair[]{
                                        new Pair(
                                                "experienceUuid",
                                                new Variable("experienceUuid")
                                        ),
                                        new Pair(
                                                "title",
                                                new Variable("title")
                                        ),
                                        new Pair(
                                                "description",
                                                new Variable("description")
                                        ),
                                        new Pair(
                                                "url",
                                                new Variable("url")
                                        ),
                                        new Pair(
                                                "publishTime",
                                                new Variable("publishTime")
                                        ),
                                        new Pair(
                                                "privacyStatus",
                                                new Variable("privacyStatus")
                                        )
                                })
                        )
                ),
                writingOutputField
        );

        createWritingOutputField = ListUtil.singletonListOf(dropWritingOutputField);
    }
}
