/*
 * Selects a company's __typename, id, canonical id, name, avatar url and key color; it matches
 * CompanyAvatarFragment except that rawAvatarUrl is absent and avatarUrl comes before keyColor.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class CompanyFragment2 {
	public static final List companyFields = l_2.U(new n_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("canonicalCompanyId", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("name", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("avatarUrl", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("keyColor", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
