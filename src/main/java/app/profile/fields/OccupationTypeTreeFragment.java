/*
 * Builds the selection for an occupation-type tree: a root node and a list of subtypes, where each
 * node is read as __typename plus a key and label scoped to ProjectIndexPageOccupationType.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProjectIndexPageOccupationType;
import app.graphql.schema.ScalarTypes;

import K4.i;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;
import i4.o_2;
import i4.t_2;

import java.util.List;

public abstract class OccupationTypeTreeFragment {
	public static final List occupationTypeFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(OccupationTypeFragment.keyLabelFields, "selections", "ProjectIndexPageOccupationType", i.I("ProjectIndexPageOccupationType"), OccupationTypeFragment.keyLabelFields)
	});

	/**
	 * Same shape as occupationTypeFields, but the type-scoped entry is built directly with o_2
	 * instead of through ErrorFactory.inlineFragment, so it takes no separate leading list or
	 * "selections" argument.
	 */
	public static final List occupationTypeSubtypeFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			new o_2("ProjectIndexPageOccupationType", i.I("ProjectIndexPageOccupationType"), OccupationTypeFragment.keyLabelFields)
	});

	/**
	 * Declared last because both entries name the lists above by simple name: root reads
	 * occupationTypeFields, and subtypes, built with ErrorFactory.nullableList, reads
	 * occupationTypeSubtypeFields for each element.
	 */
	public static final List occupationTypeTreeFields = l_2.U(new n_2[]{
			new n_2("root", u_2.b(ProjectIndexPageOccupationType.type), null, s_2.r, s_2.r, occupationTypeFields),
			new n_2("subtypes", ErrorFactory.nullableList(ProjectIndexPageOccupationType.type), null, s_2.r, s_2.r, occupationTypeSubtypeFields)
	});
}
