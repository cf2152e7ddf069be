/*
 * Holds a key and label selection, both string scalars, which OccupationTypeTreeFragment scopes to
 * ProjectIndexPageOccupationType.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;

import java.util.List;

public abstract class OccupationTypeFragment {
	public static final List keyLabelFields = l_2.U(new n_2[]{
			new n_2("key", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new n_2("label", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r)
	});
}
