/*
 * Builds a three-field selection list for a user's scout status when the class loads: __typename,
 * userId and scoutStatus, all non-null, with scoutStatus typed by the ScoutStatus schema type.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.ScoutStatus;

import java.util.List;

// GraphQL selection set for a user's scout status.
public abstract class ScoutStatusSelections {
   public static final List selections;

   static {
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode typenameField = new FieldNode("__typename", typenameType, null, empty, empty, empty);
      GraphQlTypeRef userIdType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode userIdField = new FieldNode("userId", userIdType, null, empty, empty, empty);
      GraphQlTypeRef scoutStatusType = ComposeButtonKt.nonNullType(ScoutStatus.type);
      // Here __typename is first in the list, where several other files put it last.
      selections = CollectionsKt.listOf(new FieldNode[]{typenameField, userIdField, new FieldNode("scoutStatus", scoutStatusType, null, empty, empty, empty)});
   }
}
