/*
 * Builds two string sets of field paths for a record that links to a cover post, once, when the
 * class is first initialised. Reading PostLinkFields here runs that class's static initialiser
 * first.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Set;

abstract public class CoverPostFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(3);

		builder.a("id");
		builder.a("cover_post");
		ArrayList coverPostPaths = new ArrayList<>(m.a0(PostLinkFields.basicFields, 10));
		for (Object field : PostLinkFields.basicFields) {
			// Each PostLinkFields basic name is cast to String and passed with the "cover_post."
			// prefix, so a non-String element throws ClassCastException during class
			// initialisation.
			FieldPaths.prefixElements("cover_post.", (String) field, coverPostPaths);
		}
		builder.d(coverPostPaths.toArray(new String[0]));

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));

		builder = FieldPaths.create(2, "cover_post");
		builder.d(new ArrayList<>(m.a0(PostLinkFields.expandedFields, 10)).toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
