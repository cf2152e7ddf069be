/*
 * Builds the selection for the filter options of a project index page. Five wrapper lists each
 * pair __typename with an inline fragment that scopes a field list from another class to one
 * schema type. filtersFields then uses each wrapper as the element selection of a list built with
 * ErrorFactory.nullableList. Occupation types go two levels deeper through
 * OccupationTypeTreeFragment.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ProjectIndexJobPostFeatureTagPartOne;
import app.graphql.schema.ProjectIndexPageJobPostHiringType;
import app.graphql.schema.ProjectIndexPageOccupationTypeTree;
import app.graphql.schema.ProjectIndexPageOrder;
import app.graphql.schema.ProjectIndexPageWorkArea;
import app.graphql.schema.ScalarTypes;

import K4.i;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;
import i4.t_2;

import java.util.List;

public abstract class ProjectIndexPageFragment {
	/**
	 * Reuses OccupationTypeTreeFragment.occupationTypeTreeFields, so each tree brings its root and
	 * subtypes with their key and label.
	 */
	public static final List occupationTypeTreeFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(OccupationTypeTreeFragment.occupationTypeTreeFields, "selections", "ProjectIndexPageOccupationTypeTree", i.I("ProjectIndexPageOccupationTypeTree"), OccupationTypeTreeFragment.occupationTypeTreeFields)
	});

	/**
	 * HiringTypeFragment and FeatureTagFragment hold identical key and label lists; only the type
	 * name given to each inline fragment differs.
	 */
	public static final List hiringTypeFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(HiringTypeFragment.keyLabelFields, "selections", "ProjectIndexPageJobPostHiringType", i.I("ProjectIndexPageJobPostHiringType"), HiringTypeFragment.keyLabelFields)
	});

	/**
	 * The fragment is scoped to ProjectIndexPageJobPostFeatureTag, while the featureTags field
	 * below is typed ProjectIndexJobPostFeatureTagPartOne.type.
	 */
	public static final List featureTagFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(FeatureTagFragment.keyLabelFields, "selections", "ProjectIndexPageJobPostFeatureTag", i.I("ProjectIndexPageJobPostFeatureTag"), FeatureTagFragment.keyLabelFields)
	});

	/**
	 * Scopes ProjectIndexPageWorkAreaFields.fields to ProjectIndexPageWorkArea for each element of
	 * areas.
	 */
	public static final List workAreaFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(ProjectIndexPageWorkAreaFields.fields, "selections", "ProjectIndexPageWorkArea", i.I("ProjectIndexPageWorkArea"), ProjectIndexPageWorkAreaFields.fields)
	});

	/**
	 * Scopes ProjectIndexPageOrderFields.fields to ProjectIndexPageOrder for each element of
	 * orders.
	 */
	public static final List orderFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(ProjectIndexPageOrderFields.fields, "selections", "ProjectIndexPageOrder", i.I("ProjectIndexPageOrder"), ProjectIndexPageOrderFields.fields)
	});

	/**
	 * Declared last because each entry names one of the five wrapper lists above by simple name.
	 */
	public static final List filtersFields = l_2.U(new n_2[]{
			new n_2("occupationTypeTrees", ErrorFactory.nullableList(ProjectIndexPageOccupationTypeTree.type), null, s_2.r, s_2.r, occupationTypeTreeFields),
			new n_2("hiringTypes", ErrorFactory.nullableList(ProjectIndexPageJobPostHiringType.type), null, s_2.r, s_2.r, hiringTypeFields),
			new n_2("featureTags", ErrorFactory.nullableList(ProjectIndexJobPostFeatureTagPartOne.type), null, s_2.r, s_2.r, featureTagFields),
			new n_2("areas", ErrorFactory.nullableList(ProjectIndexPageWorkArea.definition), null, s_2.r, s_2.r, workAreaFields),
			new n_2("orders", ErrorFactory.nullableList(ProjectIndexPageOrder.definition), null, s_2.r, s_2.r, orderFields)
	});
}
