/*
 * Builds a flat user selection list when the class loads: id, name, avatarUrl and __typename, all
 * non-null strings. Here the avatar is a plain URL string, not a nested Image object with its own
 * url child as in UserAvatarSelections.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;

import java.util.List;

// GraphQL selection set for a user's id, name and avatar URL.
public abstract class UserSelections {
   public static final List selections;

   static {
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode idField = new FieldNode("id", idType, null, empty, empty, empty);
      GraphQlTypeRef nameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode nameField = new FieldNode("name", nameType, null, empty, empty, empty);
      GraphQlTypeRef avatarUrlType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode avatarUrlField = new FieldNode("avatarUrl", avatarUrlType, null, empty, empty, empty);
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      // Every entry is a leaf; none has child selections.
      selections = CollectionsKt.listOf(new FieldNode[]{idField, nameField, avatarUrlField, new FieldNode("__typename", typenameType, null, empty, empty, empty)});
   }
}
