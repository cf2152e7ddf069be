/*
 * Builds the createWorkExperience mutation tree once at class load. Its single input object draws
 * eight entries from query variables. The non-null payload returns the new workExperience with
 * __typename, uuid and the company field list spread through an inline fragment on WorkExperience.
 * The public lists expose the tree level by level, and each is assigned before the node that
 * embeds it, as a blank static final must be.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.InlineFragmentNode;
import app.graphql.ast.ScalarType;
import app.graphql.ast.SelectionNode;
import app.graphql.ast.Variable;
import app.graphql.schema.CreateWorkExperiencePayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.WorkExperience;
import app.graphql.types.TypeModifiers;
import app.profile.fields.WorkExperienceCompanySelections;
import app.util.EmptyList;
import app.util.Lists;
import app.util.Maps;

import java.util.List;

import kotlin.Pair;

public abstract class WorkExperienceSelections {

    public static final List workExperienceSelections;

    public static final List workExperienceField;

    public static final List createWorkExperienceField;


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

        // There is one possible type, matching the fragment's type condition, so the fragment
        // applies whenever the object is a WorkExperience.
        List possibleTypes = ListUtil.singletonListOf("WorkExperience");
        List companyFields = WorkExperienceCompanySelections.workExperienceCompanyFields;
        InlineFragmentNode professionalExperienceSelections1 = app.util.UiUtilKt.inlineFragment(
                companyFields,
                "selections",
                "WorkExperience",
                possibleTypes,
                companyFields
        );

        FieldNode idField = new FieldNode(
                "uuid",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // The list keeps the order __typename, fragment, uuid. workExperienceField embeds this
        // list, so changes here alter what the mutation returns.
        workExperienceSelections = Lists.listOf(new SelectionNode[]{
                nameField,
                professionalExperienceSelections1,
                idField
        });

        // This field points at WorkExperience.type, the object type the fragment above names.
        FieldNode workExperiencesField = new FieldNode(
                "workExperience",
                TypeModifiers.nonNullType(WorkExperience.type),
                null,
                empty,
                empty,
                workExperienceSelections
        );

        workExperienceField = ListUtil.singletonListOf(workExperiencesField);
        // An operation must declare eight variables: autocompletionResultId, companyName,
        // position, duration, description, employmentType, occupationTypeV2 and privacyStatus.
        // GraphQL rejects a request that uses a variable it does not define. Rendered:
        // createWorkExperience(…: {autocompletionResultId: $autocompletionResultId, companyName:
        // $companyName, …}) { workExperience { __typename ... on WorkExperience {…} uuid } }.
        FieldNode workExperiences2Selections = new FieldNode(
                "createWorkExperience",
                TypeModifiers.nonNullType(CreateWorkExperiencePayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.createWorkExperienceArgument,
                        new Argument(
                                Maps.mapOf(new Pair[]{
                                        new Pair(
                                                "autocompletionResultId",
                                                new Variable("autocompletionResultId")
                                        ),
                                        new Pair(
                                                "companyName",
                                                new Variable("companyName")
                                        ),
                                        new Pair(
                                                "position",
                                                new Variable("position")
                                        ),
                                        new Pair(
                                                "duration",
                                                new Variable("duration")
                                        ),
                                        new Pair(
                                                "description",
                                                new Variable("description")
                                        ),
                                        new Pair(
                                                "employmentType",
                                                new Variable("employmentType")
                                        ),
                                        new Pair(
                                                "occupationTypeV2",
                                                new Variable("occupationTypeV2")
                                        ),
                                        new Pair(
                                                "privacyStatus",
                                                new Variable("privacyStatus")
                                        )
                                })
                        )
                ),
                workExperienceField
        );

        // This is the outermost level. Reading it first loads the class, which runs the static
        // block and builds every list in this file.
        createWorkExperienceField = ListUtil.singletonListOf(workExperiences2Selections);
    }

}
