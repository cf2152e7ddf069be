/*
 * Selects a profile page's story list, each story read through storyFields, together with the
 * page's userId and __typename.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProfilePageStoryType;
import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class StoryFragment {
	/**
	 * rawCoverImageUrl and companyId take ScalarTypes.stringScalar bare, without u_2.b;
	 * coAuthorUserIds nests it as u_2.b(u_2.a(u_2.b(...))); publishedAt uses the date-time scalar
	 * and likeCount the string scalar.
	 */
	public static final List storyFields = l_2.U(new n_2[]{
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("title", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("truncatedBody", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("coverImageUrl", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("rawCoverImageUrl", ScalarTypes.stringScalar, null, s_2.r, s_2.r, s_2.r),
			new n_2("authorUserId", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("companyId", ScalarTypes.stringScalar, null, s_2.r, s_2.r, s_2.r),
			new n_2("coAuthorUserIds", u_2.b(u_2.a(u_2.b(ScalarTypes.stringScalar))), null, s_2.r, s_2.r, s_2.r),
			new n_2("publishedAt", u_2.b(ScalarTypes.dateTimeScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("likeCount", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("storyUrl", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});

	/**
	 * profilePageStoryList is built with ErrorFactory.nullableList and applies storyFields to each
	 * element, so storyFields has to be declared first.
	 */
	public static final List profilePageFields = l_2.U(new n_2[]{
			new n_2("profilePageStoryList", ErrorFactory.nullableList(ProfilePageStoryType.type), null, s_2.r, s_2.r, storyFields),
			new n_2("userId", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
