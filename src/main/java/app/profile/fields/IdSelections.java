/*
 * Builds, once when the class loads, a one-entry selection list for a non-null string field named
 * id; the last three arguments are DirectiveList.EMPTY, the slot where other files pass child
 * selections.
 */
package app.profile.fields;

import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection set with only the id field.
public abstract class IdSelections {
   public static final List selections;

   static {
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      selections = UiUtilKt.singletonListOf(new FieldNode("id", idType, null, empty, empty, empty));
   }
}
