/*
 * Builds a two-field selection list when the class loads: year as a non-null int, and month as a
 * plain int.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;

import java.util.List;

// GraphQL selection set for a year and an optional month.
public abstract class YearMonthSelections {
   public static final List selections;

   static {
      GraphQlTypeRef yearType = ComposeButtonKt.nonNullType(ScalarTypes.intScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      // month is not passed through nonNullType, so a year with no month, such as 2020 and null,
      // can be returned.
      selections = CollectionsKt.listOf(new FieldNode[]{new FieldNode("year", yearType, null, empty, empty, empty), new FieldNode("month", ScalarTypes.intScalar, null, empty, empty, empty)});
   }
}
