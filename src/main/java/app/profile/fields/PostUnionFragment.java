/*
 * Selects a post that can be one of two types: __typename, then ProjectDetailFields.fields when
 * the object is a JobPost and CompanyFields.projectSelections when it is a MeetupPost.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;

import app.graphql.schema.ScalarTypes;

import K4.i;

import gg.l_2;
import gg.s_2;

import H9.u_2;

import i4.n_2;
import i4.t_2;

import java.util.List;

public abstract class PostUnionFragment {
	public static final List postFields = l_2.U(new t_2[]{
			new n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, s_2.r, s_2.r, s_2.r),
			ErrorFactory.inlineFragment(ProjectDetailFields.fields, "selections", "JobPost", i.I("JobPost"), ProjectDetailFields.fields),
			ErrorFactory.inlineFragment(CompanyFields.projectSelections, "selections", "MeetupPost", i.I("MeetupPost"), CompanyFields.projectSelections)
	});
}
