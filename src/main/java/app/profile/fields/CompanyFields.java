/*
 * Builds, once at class load, the GraphQL selection tree for a project. Each list holds field or
 * fragment nodes, and the last FieldNode argument carries a field's child selections. The company,
 * member and user-action-flag lists become the children of projectSelections. Static fields
 * initialise top to bottom, so those three must stay declared above projectSelections, which reads
 * them.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.CompanyType;
import app.graphql.schema.CountryType;
import app.graphql.schema.ProfileContentType;
import app.graphql.schema.ProjectMember;
import app.graphql.schema.ProjectUserActionFlag;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;
import gql.FieldNode;
import gql.SelectionNode;
import listing.EmptyItemList;
import listing.ListHelpers;
import typebuilders.ComposeButtonKt;

import java.util.List;

public abstract class CompanyFields {
    /**
     * Each nested list begins with a non-null __typename so the client can tell the concrete type
     * when applying a fragment. Here the avatar fragment is tied to the single type Company,
     * followed by a non-null id.
     */
    public static final List companySelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(CompanyAvatarFragment.companyAvatarFields, "selections", "Company", UiUtilKt.singletonListOf("Company"), CompanyAvatarFragment.companyAvatarFields), new FieldNode("id", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE)});
    /**
     * Member selections carry only __typename and the avatar fragment for ProjectMember, with no
     * id field.
     */
    public static final List projectMemberSelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(AvatarFields.fields, "selections", "ProjectMember", UiUtilKt.singletonListOf("ProjectMember"), AvatarFields.fields)});
    /**
     * Same pattern for the user action flag: __typename plus one fragment for
     * ProjectUserActionFlag.
     */
    public static final List userActionFlagSelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(ProjectUserActionFlagFields.fields, "selections", "ProjectUserActionFlag", UiUtilKt.singletonListOf("ProjectUserActionFlag"), ProjectUserActionFlagFields.fields)});
    /**
     * Every field is wrapped with notNull except occupationName, which can be null. Only company,
     * members and userActionFlag pass nested selections; the rest pass empty child lists. members
     * uses ErrorFactory.requiredList, while requestedProfileContentTypes is a non-null list of
     * non-null content types.
     */
    public static final List projectSelections = ListHelpers.listOf(new FieldNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("id", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("title", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("coverImageUrl", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("occupationName", ScalarTypes.stringScalar, null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("country", ComposeButtonKt.notNull(CountryType.type), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("company", ComposeButtonKt.notNull(CompanyType.type), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, companySelections), new FieldNode("members", ErrorFactory.requiredList(ProjectMember.definition), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, projectMemberSelections), new FieldNode("requestedProfileContentTypes", ComposeButtonKt.notNull(ComposeButtonKt.list(ComposeButtonKt.notNull(ProfileContentType.type))), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("userActionFlag", ComposeButtonKt.notNull(ProjectUserActionFlag.definition), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, userActionFlagSelections)});
}
