/*
 * Selects a project's summary: string id, title, cover image url, looking-for text and its font
 * color, plus the owning company read as id, name and __typename.
 */
package app.profile.fields;

import app.graphql.schema.CompanyType;
import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class ProjectSummaryFragment {
	/**
	 * Unlike IdNameFragment.idNameFields, this list also carries __typename; it must precede
	 * projectSummaryFields, which names it by simple name.
	 */
	public static final List idNameFields = l_2.U(new n_2[]{
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("name", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});

	public static final List projectSummaryFields = l_2.U(new n_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("title", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("coverImageUrl", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("displayLookingFor", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("lookingForFontColor", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("company", u_2.b(CompanyType.type), null, s_2.r, s_2.r, idNameFields)
	});
}
