/*
 * Selects an id and a name, both typed with the string scalar, with no __typename entry.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class IdNameFragment {
	public static final List idNameFields = l_2.U(new n_2[]{
			new n_2("id", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("name", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
