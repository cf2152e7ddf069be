/*
 * Holds the same id, userActionFlag and __typename selection as BookmarkFragment, entry for entry,
 * so a change made to one list does not reach the other.
 */
package app.profile.fields;

import app.graphql.schema.ProjectUserActionFlag;
import app.graphql.schema.ScalarTypes;

import K4.i;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class BookmarkStateFragment {
	/**
	 * Declared first because bookmarkStateFields nests it under userActionFlag by simple name,
	 * which Java only allows after the declaration.
	 */
	public static final List bookmarkedStateFields = i.I(new n_2("bookmarked", u_2.b(ScalarTypes.booleanScalar), null, s_2.r, s_2.r, s_2.r));

	public static final List bookmarkStateFields = l_2.U(new n_2[]{
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("userActionFlag", u_2.b(ProjectUserActionFlag.definition), null, s_2.r, s_2.r, bookmarkedStateFields),
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
