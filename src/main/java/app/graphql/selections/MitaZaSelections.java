/*
 * Assembles, once per class load, the GraphQL selection tree for creating a MitaZa record. The
 * mutation field takes one input object built from seven query variables and returns a non-null
 * payload. From that payload the created mitaZa is read with __typename, uuid and the shared
 * experience fields. Each public list holds one level of the same tree.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.InlineFragmentNode;
import app.graphql.ast.ScalarType;
import app.graphql.ast.SelectionNode;
import app.graphql.ast.Variable;
import app.graphql.schema.CreateMitaZaPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.MitaZa;
import app.graphql.types.TypeModifiers;
import app.profile.fields.ExperienceSelections;
import app.util.EmptyList;
import app.util.Lists;
import app.util.Maps;

import java.util.List;

import kotlin.Pair;

/**
 * Selection trees for createMitaZa. Each list nests in the next, so the assignments must
 * keep this order, because a blank static final read before assignment will not compile.
 */
public abstract class MitaZaSelections {

    public static final List mitaZaSelections;

    public static final List mitaZaField;

    public static final List createMitaZaField;


    static {
        ScalarType stringScalar = ScalarTypes.stringScalar;
        EmptyList empty = EmptyList.INSTANCE;
        // __typename is requested next to the fragment so the result can be matched against the
        // fragment's type condition.
        FieldNode nameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // The possible-types list has a single entry, equal to the type condition string passed to
        // the helper.
        List possibleTypes = ListUtil.singletonListOf("MitaZa");
        List experienceFields = ExperienceSelections.experienceFields;
        // Experience fields are spread through a fragment on MitaZa, the only possible type
        // listed.
        InlineFragmentNode experienceSelections1 = app.util.UiUtilKt.inlineFragment(
                experienceFields,
                "selections",
                "MitaZa",
                possibleTypes,
                experienceFields
        );

        // The identifier selected here is uuid, not id, and it is non-null.
        FieldNode idField = new FieldNode(
                "uuid",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // The list keeps __typename first, the fragment second and uuid last. mitaZaField embeds
        // this list, so edits here change what createMitaZa returns.
        mitaZaSelections = Lists.listOf(new SelectionNode[]{
                nameField,
                experienceSelections1,
                idField
        });

        // mitaZa is non-null, and its result carries __typename, the fragment fields and
        // uuid.
        FieldNode visualOutputsField = new FieldNode(
                "mitaZa",
                TypeModifiers.nonNullType(MitaZa.type),
                null,
                empty,
                empty,
                mitaZaSelections
        );

        mitaZaField = ListUtil.singletonListOf(visualOutputsField);
        // Every input entry is a Variable, so an operation using this tree must declare
        // experienceUuid, title, description, url, duration, privacyStatus and itemsToCreate.
        // GraphQL rejects a request that uses a variable it does not define.
        FieldNode visualOutputs2Selections = new FieldNode(
                "createMitaZa",
                TypeModifiers.nonNullType(CreateMitaZaPayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.createMitaZaArgument,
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
                                                "duration",
                                                new Variable("duration")
                                        ),
                                        new Pair(
                                                "privacyStatus",
                                                new Variable("privacyStatus")
                                        ),
                                        new Pair(
                                                "itemsToCreate",
                                                new Variable("itemsToCreate")
                                        )
                                })
                        )
                ),
                mitaZaField
        );

        // This is the top-level entry: createMitaZa, then mitaZa, then its selections.
        createMitaZaField = ListUtil.singletonListOf(visualOutputs2Selections);
    }

}
