/*
 * Builds the basic and expanded field path sets for a detailed post, nesting image, space and
 * liked-status sub-fields from ImageFields, PostSummaryFields and ButtonStyle. The basic set
 * passes top-level names in a fixed order, each nested name followed by its sub-paths, while the
 * expanded set starts from a fresh builder from FieldPaths.create. Reading those classes' fields
 * runs their static initialisers first, so none of them may read PostDetailFields while
 * initialising, or they would see its sets as null.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Set;

abstract public class PostDetailFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(11);

		builder.a("id");
		builder.a("title");

		builder.a("canonical_url");
		builder.a("description_head");

		builder.a("image");
		ArrayList imagePaths = new ArrayList<>(m.a0(ImageFields.basicFields, 10));
		for (Object field : ImageFields.basicFields) {
			// Sub-paths are passed to prefixElements with "image." as prefix and gathered in
			// imagePaths before being handed to the builder in one call.
			FieldPaths.prefixElements("image.", (String) field, imagePaths);
		}
		builder.d(imagePaths.toArray(new String[0]));

		builder.a("post_space");
		ArrayList spacePaths = new ArrayList<>(m.a0(PostSummaryFields.basicFields, 10));
		// Uses PostSummaryFields.basicFields here, and its expandedFields for the expanded set
		// below.
		for (Object field : PostSummaryFields.basicFields) {
			FieldPaths.prefixElements("post_space.", (String) field, spacePaths);
		}
		builder.d(spacePaths.toArray(new String[0]));

		builder.a("liked_status");
		ArrayList likedPaths = new ArrayList<>(m.a0(ButtonStyle.basicFields, 10));
		for (Object field : ButtonStyle.basicFields) {
			FieldPaths.prefixElements("liked_status.", (String) field, likedPaths);
		}
		builder.d(likedPaths.toArray(new String[0]));

		builder.a("published_at");

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));

		/*
		 * Configure extended fields.
		 */
		builder = FieldPaths.create(6, "image");

		builder.d(new ArrayList<>(m.a0(ImageFields.expandedFields, 10)).toArray(new String[0]));

		builder.a("post_space");
		ArrayList expandedSpacePaths = new ArrayList<>(m.a0(PostSummaryFields.expandedFields, 10));
		for (Object field : PostSummaryFields.expandedFields) {
			FieldPaths.prefixElements("post_space.", (String) field, expandedSpacePaths);
		}
		builder.d(expandedSpacePaths.toArray(new String[0]));

		builder.a("liked_status");
		builder.d(new ArrayList<>(m.a0(ButtonStyle.expandedFields, 10)).toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
