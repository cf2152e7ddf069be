/*
 * Builds the basic and expanded field path sets for a post summary, from id, title and cover image
 * with ImageFields sub-paths, computed once when the class initialises. PostDetailFields reads
 * these sets for its post_space paths.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Set;

abstract public class PostSummaryFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(4);

		builder.a("id");
		builder.a("title");

		// From cover image
		builder.a("cover_image");
		ArrayList coverPaths = new ArrayList<>(m.a0(ImageFields.basicFields, 10));
		for (Object field : ImageFields.basicFields) {
			// Sub-paths are gathered into coverPaths first and passed to the builder in a single
			// call.
			FieldPaths.prefixElements("cover_image.", (String) field, coverPaths);
		}
		builder.d(coverPaths.toArray(new String[0]));

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));

		/*
		 * Configure expanded fields.
		 */
		builder = FieldPaths.create(2, "cover_image");
		builder.d(new ArrayList<>(m.a0(ImageFields.expandedFields, 10)).toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
