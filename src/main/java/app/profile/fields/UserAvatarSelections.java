/*
 * Builds a user selection list when the class loads, covering userId, name, an avatar image, a
 * short description and __typename. The avatar is an Image object whose only child is its url, so
 * urlSelections is assigned first and passed in as the avatar field's children.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.Image;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for a user with avatar image and short description.
public abstract class UserAvatarSelections {
   /**
    * Five entries: userId, name, avatar, shortDescriptionSlashed and __typename.
    */
   public static final List selections;
   /**
    * One url field typed with imageUrlScalar rather than stringScalar.
    */
   public static final List urlSelections;

   static {
      GraphQlTypeRef urlType = ComposeButtonKt.nonNullType(ScalarTypes.imageUrlScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      urlSelections = UiUtilKt.singletonListOf(new FieldNode("url", urlType, null, empty, empty, empty));
      GraphQlTypeRef userIdType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode userIdField = new FieldNode("userId", userIdType, null, empty, empty, empty);
      GraphQlTypeRef nameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode nameField = new FieldNode("name", nameType, null, empty, empty, empty);
      GraphQlTypeRef avatarType = ComposeButtonKt.nonNullType(Image.definition);
      FieldNode avatarField = new FieldNode("avatar", avatarType, null, empty, empty, urlSelections);
      // The only field in this file not wrapped in nonNullType, so the server may return null for
      // it.
      FieldNode descriptionField = new FieldNode("shortDescriptionSlashed", ScalarTypes.stringScalar, null, empty, empty, empty);
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      selections = CollectionsKt.listOf(new FieldNode[]{userIdField, nameField, avatarField, descriptionField, new FieldNode("__typename", typenameType, null, empty, empty, empty)});
   }
}
