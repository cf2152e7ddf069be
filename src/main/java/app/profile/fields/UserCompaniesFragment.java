/*
 * Selects a total user count and a companies list whose elements are read through userFields.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.CompanyType;
import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class UserCompaniesFragment {
	public static final List userFields = l_2.U(new n_2[]{
			new n_2("avatarUrl", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});

	/**
	 * Each company element is read with userFields, so only its avatarUrl, id and __typename are
	 * selected; totalUserCount is typed with the string scalar.
	 */
	public static final List companiesFields = l_2.U(new n_2[]{
			new n_2("totalUserCount", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("companies", ErrorFactory.nullableList(CompanyType.type), null, s_2.r, s_2.r, userFields)
	});
}
