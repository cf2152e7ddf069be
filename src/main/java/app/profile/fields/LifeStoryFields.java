/*
 * Builds the GraphQL selections for life-story chapters. A chapter list can hold several concrete
 * types, so each type gets its own fragment after __typename. The resulting list becomes the
 * children of a single chapters field.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProfilePageLifeStoryChapter;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;
import gql.FieldNode;
import gql.SelectionNode;
import listing.EmptyItemList;
import listing.ListHelpers;
import typebuilders.ComposeButtonKt;

import java.util.List;

public abstract class LifeStoryFields {
    /**
     * Four fragments, one per chapter type: experiences chapter, experience placeholder, ambition
     * placeholder and add-experience button. Each applies only when __typename matches its one
     * type, so a chapter receives only its own fields.
     */
    public static final List lifeStorySelections = ListHelpers.listOf(new SelectionNode[]{new FieldNode("__typename", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), ErrorFactory.fragment(ExperienceSectionFields.sectionsFields, "selections", "ProfilePageLifeStoryExperiencesChapter", UiUtilKt.singletonListOf("ProfilePageLifeStoryExperiencesChapter"), ExperienceSectionFields.sectionsFields), ErrorFactory.fragment(ExperienceTypeFields.fields, "selections", "ProfilePageLifeStoryExperiencePlaceholder", UiUtilKt.singletonListOf("ProfilePageLifeStoryExperiencePlaceholder"), ExperienceTypeFields.fields), ErrorFactory.fragment(NeedsPlaceholderSelections.needsPlaceholderFields, "selections", "ProfilePageLifeStoryAmbitionPlaceholder", UiUtilKt.singletonListOf("ProfilePageLifeStoryAmbitionPlaceholder"), NeedsPlaceholderSelections.needsPlaceholderFields), ErrorFactory.fragment(NeedsButtonSelections.needsButtonFields, "selections", "ProfilePageLifeStoryAddNewExperienceButton", UiUtilKt.singletonListOf("ProfilePageLifeStoryAddNewExperienceButton"), NeedsButtonSelections.needsButtonFields)});
    /**
     * chapters is a non-null list of non-null chapter items. It is wrapped alone in a one-element
     * list so callers can use it as a full selection set.
     */
    public static final List chapterSelections = UiUtilKt.singletonListOf(new FieldNode("chapters", ComposeButtonKt.notNull(ComposeButtonKt.list(ComposeButtonKt.notNull(ProfilePageLifeStoryChapter.definition))), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, lifeStorySelections));
}
