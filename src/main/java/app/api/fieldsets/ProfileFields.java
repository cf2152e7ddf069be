/*
 * Builds the basic and expanded field path sets for a user profile in one static initialiser. The
 * basic set passes ten flat names, then working_histories and academic_records, each followed by
 * its prefixed sub-paths. The expanded set starts from FieldPaths.create with working_histories,
 * then adds academic_records with the expanded names from EducationFields.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Set;

/**
 * Profile field lists. Work and academic sub-fields come from WorkExperienceFields and EducationFields, which
 * are initialised before these sets are built.
 */
abstract public class ProfileFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(14);

		builder.a("id");
		builder.a("introduction");
		builder.a("birthday");
		builder.a("gender");
		builder.a("facebook_url");
		builder.a("position");
		builder.a("tagline");
		builder.a("location");
		builder.a("statement");
		builder.a("occupation_type");

		builder.a("working_histories");
		ArrayList workPaths = new ArrayList<>(m.a0(WorkExperienceFields.fields, 10));
		// Reads WorkExperienceFields.fields, not a basicFields set, and prefixes each name with
		// "working_histories.".
		for (Object field : WorkExperienceFields.fields) {
			FieldPaths.prefixElements("working_histories.", (String) field, workPaths);
		}
		builder.d(workPaths.toArray(new String[0]));

		builder.a("academic_records");
		ArrayList academicPaths = new ArrayList<>(m.a0(EducationFields.fields, 10));
		// Same pattern with "academic_records." over EducationFields.fields.
		for (Object field : EducationFields.fields) {
			FieldPaths.prefixElements("academic_records.", (String) field, academicPaths);
		}
		builder.d(academicPaths.toArray(new String[0]));

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));

		/*
		 * Configure expanded fields.
		 */
		builder = FieldPaths.create(4, "working_histories");
		builder.d(new ArrayList<>(m.a0(WorkExperienceFields.expandedFields, 10)).toArray(new String[0]));

		builder.a("academic_records");
		builder.d(new ArrayList<>(m.a0(EducationFields.expandedFields, 10)).toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
