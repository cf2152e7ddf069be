/*
 * Builds the basic and expanded field path sets for a post listing, with cover image sub-fields
 * taken from ImageFields during static initialisation.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Set;

abstract public class PostFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(5);

		builder.a("id");
		builder.a("title");

		// From cover image
		builder.a("cover_image");
		ArrayList coverPaths = new ArrayList<>(m.a0(ImageFields.basicFields, 10));
		for (Object field : ImageFields.basicFields) {
			// Each ImageFields basic name is cast to String and passed with the "cover_image."
			// prefix, so a non-String element throws ClassCastException when the class loads.
			FieldPaths.prefixElements("cover_image.", (String) field, coverPaths);
		}
		builder.d(coverPaths.toArray(new String[0]));

		builder.a("canonical_url");

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));

		// Configure expanded fields
		builder = FieldPaths.create(2, "cover_image");

		// From cover image
		builder.d(new ArrayList<>(m.a0(ImageFields.expandedFields, 10)).toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
