/*
 * Assembles the GraphQL selection for a user's profile page. Leaf lists come first: the avatar
 * url, then one wrapper list per nested object, each pairing __typename with an inline fragment
 * that reuses a selection list from a sibling class. profileAppendixFields nests appendixFields
 * under categories, and profilePageFields, declared last, ties them together with the page's own
 * string and privacy-status fields. This declaration order is required, because each list names
 * the ones above it by simple name.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProfilePageAppendix;
import app.graphql.schema.ProfilePageAppendixCategory;
import app.graphql.schema.ProfilePageLifeStory;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.ProfilePageLinkCollection;
import app.graphql.schema.ProfilePageProfileItemCard;
import app.graphql.schema.Image;
import app.graphql.schema.ScalarTypes;

import K4.i;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;
import i4.t_2;

import java.util.List;

public abstract class ProfilePageFragment {
	/**
	 * Only the url of the avatar image is read, typed with ScalarTypes.imageUrlScalar instead of
	 * the plain string scalar.
	 */
	public static final List urlFields = i.I(new n_2("url", u_2.b(ScalarTypes.imageUrlScalar), null, s_2.r, s_2.r, s_2.r));

	/**
	 * Scopes ExternalLinksFields.profileSelections to ProfilePageLinkCollection; as in every
	 * inlineFragment call here, the same list is passed as both the first and the last argument.
	 */
	public static final List linkCollectionFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(ExternalLinksFields.profileSelections, "selections", "ProfilePageLinkCollection", i.I("ProfilePageLinkCollection"), ExternalLinksFields.profileSelections)
	});

	/**
	 * Element selection for profilePageIndividualProfileItemCards, scoping
	 * ProfileItemSelections.profileItemSelections to ProfilePageProfileItemCard.
	 */
	public static final List profileItemCardFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(ProfileItemSelections.profileItemSelections, "selections", "ProfilePageProfileItemCard", i.I("ProfilePageProfileItemCard"), ProfileItemSelections.profileItemSelections)
	});

	/**
	 * Selection for profilePageLifeStory, scoping LifeStoryFields.chapterSelections to
	 * ProfilePageLifeStory.
	 */
	public static final List lifeStoryFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(LifeStoryFields.chapterSelections, "selections", "ProfilePageLifeStory", i.I("ProfilePageLifeStory"), LifeStoryFields.chapterSelections)
	});

	/**
	 * A category can be any of three appendix types, so three inline fragments sit side by side
	 * and __typename tells which one matched; a ProfilePageSkillAppendix object, for example, gets
	 * SkillSectionFields.fields and nothing from the other two.
	 */
	public static final List appendixFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(TitleFields.fields, "selections", "ProfilePageSkillPlaceholderAppendix", i.I("ProfilePageSkillPlaceholderAppendix"), TitleFields.fields),
			ErrorFactory.inlineFragment(SkillSectionFields.fields, "selections", "ProfilePageSkillAppendix", i.I("ProfilePageSkillAppendix"), SkillSectionFields.fields),
			ErrorFactory.inlineFragment(ProfileSectionSelections.profileItemsSelections, "selections", "ProfilePageProfileItemAppendix", i.I("ProfilePageProfileItemAppendix"), ProfileSectionSelections.profileItemsSelections)
	});

	/**
	 * categories is typed u_2.b(u_2.a(u_2.b(...))), the same nesting StoryFragment uses for
	 * coAuthorUserIds, and each category is read with appendixFields.
	 */
	public static final List profileAppendixFields = i.I(new n_2("categories", u_2.b(u_2.a(u_2.b(ProfilePageAppendixCategory.category))), null, s_2.r, s_2.r, appendixFields));

	/**
	 * A privacy status is selected separately for the introduction, the statement and the link
	 * collection, each typed PrivacyStatus.privacyStatusType;
	 * profilePageIndividualProfileItemCards is the only field here built with
	 * ErrorFactory.nullableList.
	 */
	public static final List profilePageFields = l_2.U(new n_2[]{
			new n_2("userId", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("slug", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("tagline", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("introduction", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("avatar", u_2.b(Image.definition), null, s_2.r, s_2.r, urlFields),
			new n_2("statement", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("profilePageLinkCollection", u_2.b(ProfilePageLinkCollection.definition), null, s_2.r, s_2.r, linkCollectionFields),
			new n_2("introductionPrivacyStatus", u_2.b(PrivacyStatus.privacyStatusType), null, s_2.r, s_2.r, s_2.r),
			new n_2("statementPrivacyStatus", u_2.b(PrivacyStatus.privacyStatusType), null, s_2.r, s_2.r, s_2.r),
			new n_2("linkCollectionPrivacyStatus", u_2.b(PrivacyStatus.privacyStatusType), null, s_2.r, s_2.r, s_2.r),
			new n_2("profilePageIndividualProfileItemCards", ErrorFactory.nullableList(ProfilePageProfileItemCard.definition), null, s_2.r, s_2.r, profileItemCardFields),
			new n_2("profilePageLifeStory", u_2.b(ProfilePageLifeStory.definition), null, s_2.r, s_2.r, lifeStoryFields),
			new n_2("profilePageAppendix", u_2.b(ProfilePageAppendix.type), null, s_2.r, s_2.r, profileAppendixFields),
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
