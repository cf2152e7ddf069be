/*
 * Builds a two-field selection list when the class loads: totalUserCount, a non-null int, followed
 * by description, a non-null string.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;

import java.util.List;

// GraphQL selection set for a total user count and its description.
public abstract class UserCountSelections {
   public static final List selections;

   static {
      GraphQlTypeRef countType = ComposeButtonKt.nonNullType(ScalarTypes.intScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode countField = new FieldNode("totalUserCount", countType, null, empty, empty, empty);
      GraphQlTypeRef descriptionType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      selections = CollectionsKt.listOf(new FieldNode[]{countField, new FieldNode("description", descriptionType, null, empty, empty, empty)});
   }
}
