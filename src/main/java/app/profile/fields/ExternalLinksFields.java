/*
 * Builds the GraphQL selections for a profile's external links and social profiles. The link and
 * social-profile lists each start with __typename and apply one fragment to their single type.
 * profileSelections then nests them as children of its list fields. They must stay declared above
 * profileSelections, which reads them during static initialization.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProfileExternalLink;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SocialProfileType;
import app.graphql.schema.SocialProviderType;
import app.util.UiUtilKt;
import gql.FieldNode;
import gql.SelectionNode;
import listing.EmptyItemList;
import listing.ListHelpers;
import typebuilders.ComposeButtonKt;

import java.util.List;

public abstract class ExternalLinksFields {
    /**
     * Applies the site fragment to ProfileExternalLink and also selects a non-null id.
     */
    public static final List externalLinkSelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(SiteFields.fields, "selections", "ProfileExternalLink", UiUtilKt.singletonListOf("ProfileExternalLink"), SiteFields.fields), new FieldNode("id", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE)});
    /**
     * The connected-account fields come from a shared instance and are passed both as the
     * fragment's selections and as its last argument, matching the other fragment calls.
     */
    public static final List socialProfileSelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(ConnectedAccountFields.INSTANCE.getConnectedAccountFields(), "selections", "SocialProfile", UiUtilKt.singletonListOf("SocialProfile"), ConnectedAccountFields.INSTANCE.getConnectedAccountFields())});
    /**
     * Two flag-like fields sit beside the lists: externalLinksDisplayed is a non-null boolean, and
     * displayedSocialProviders is a non-null list of non-null provider values with no children.
     * Only externalLinks and socialProfiles carry nested selections.
     */
    public static final List profileSelections = ListHelpers.listOf(new FieldNode[]{new FieldNode("externalLinksDisplayed", ComposeButtonKt.notNull(ScalarTypes.booleanScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("externalLinks", ErrorFactory.requiredList(ProfileExternalLink.definition), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, externalLinkSelections), new FieldNode("displayedSocialProviders", ComposeButtonKt.notNull(ComposeButtonKt.list(ComposeButtonKt.notNull(SocialProviderType.type))), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("socialProfiles", ErrorFactory.requiredList(SocialProfileType.type), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, socialProfileSelections)});
}
