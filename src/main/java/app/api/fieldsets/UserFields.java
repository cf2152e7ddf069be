/*
 * Builds the basic and expanded field path sets for a record holding a nested user, joining
 * "user." onto each FieldNames entry during static initialisation.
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

abstract public class UserFields {

	public static final Set basicFields;
	public static final Set expandedFields;

	static {
		O0_2 builder = new O0_2(3);

		builder.a("id");
		builder.a("user");
		Collection basicPaths = new ArrayList<>(m.a0(FieldNames.basicFields, 10));
		Iterator basicIterator = FieldNames.basicFields.iterator();
		while (basicIterator.hasNext()) {
			// Plain concatenation rather than prefixElements, so a FieldNames entry "name" becomes
			// "user.name", and a null entry would become "user.null".
			basicPaths.add("user." + (String) basicIterator.next());
		}
		builder.d(basicPaths.toArray(new String[0]));

		ArrayList basicList = builder.a;
		basicFields = B_2.p0(basicList.toArray(new String[basicList.size()]));
		builder = FieldPaths.create(2, "user");
		Collection expandedPaths = new ArrayList<>(m.a0(FieldNames.expandedFields, 10));
		Iterator expandedIterator = FieldNames.expandedFields.iterator();
		while (expandedIterator.hasNext()) {
			// Mirrors the basic loop over FieldNames.expandedFields.
			expandedPaths.add("user." + (String) expandedIterator.next());
		}
		builder.d(expandedPaths.toArray(new String[0]));

		ArrayList expandedList = builder.a;
		expandedFields = B_2.p0(expandedList.toArray(new String[expandedList.size()]));
	}
}
