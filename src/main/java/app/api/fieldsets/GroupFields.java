/*
 * Builds the basic and expanded field path sets for a group whose members are nested records, each
 * computed once in the static initialiser from the matching FieldNames set. The basic set starts
 * from id, name and members before the member sub-paths.
 */
package app.api.fieldsets;

import T.O0_2;
import app.ui.internal.FieldPaths;
import gg.B_2;
import gg.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

abstract public class GroupFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(4);

		builder.a("id");
		builder.a("name");
		builder.a("members");
		Collection basicPaths = new ArrayList<>(m.a0(FieldNames.basicFields, 10));
		Iterator basicIterator = FieldNames.basicFields.iterator();
		while (basicIterator.hasNext()) {
			// Names are joined by plain concatenation rather than prefixElements, so a FieldNames
			// entry "id" becomes "members.id".
			basicPaths.add("members." + (String) basicIterator.next());
		}
		builder.d(basicPaths.toArray(new String[0]));

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));
		builder = FieldPaths.create(2, "members");
		Collection expandedPaths = new ArrayList<>(m.a0(FieldNames.expandedFields, 10));
		Iterator expandedIterator = FieldNames.expandedFields.iterator();
		while (expandedIterator.hasNext()) {
			// Same "members." prefix as the basic loop, applied to FieldNames.expandedFields.
			expandedPaths.add("members." + (String) expandedIterator.next());
		}
		builder.d(expandedPaths.toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
