/*
 * Builds nested selections for a user's profile page call to action when the class loads, from the
 * inside out. The type field makes the CTA's children. profilePageCta, userId and __typename make
 * the profile's children. The top-level list holds id, profile and __typename.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfilePageCTA;
import app.graphql.schema.ProfilePageCtaType;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for a user's profile page call to action.
public abstract class ProfilePageCtaSelections {
   /**
    * Children of profile: userId, profilePageCta and __typename.
    */
   public static final List profileSelections;
   /**
    * Top-level list: id, profile and __typename, where profile takes profileSelections.
    */
   public static final List selections;
   /**
    * Child list of profilePageCta, with one non-null ProfilePageCtaType field named type.
    */
   public static final List typeSelections;

   static {
      GraphQlTypeRef ctaTypeType = ComposeButtonKt.nonNullType(ProfilePageCtaType.type);
      DirectiveList empty = DirectiveList.EMPTY;
      typeSelections = UiUtilKt.singletonListOf(new FieldNode("type", ctaTypeType, null, empty, empty, empty));
      GraphQlTypeRef userIdType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode userIdField = new FieldNode("userId", userIdType, null, empty, empty, empty);
      GraphQlTypeRef ctaType = ComposeButtonKt.nonNullType(ProfilePageCTA.type);
      // Built after typeSelections because that list is its only child selection.
      FieldNode ctaField = new FieldNode("profilePageCta", ctaType, null, empty, empty, typeSelections);
      GraphQlTypeRef profileTypenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      profileSelections = CollectionsKt.listOf(new FieldNode[]{userIdField, ctaField, new FieldNode("__typename", profileTypenameType, null, empty, empty, empty)});
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode idField = new FieldNode("id", idType, null, empty, empty, empty);
      // The profile field's type is Profile.definition, made non-null.
      GraphQlTypeRef profileType = ComposeButtonKt.nonNullType(Profile.definition);
      FieldNode profileField = new FieldNode("profile", profileType, null, empty, empty, profileSelections);
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      selections = CollectionsKt.listOf(new FieldNode[]{idField, profileField, new FieldNode("__typename", typenameType, null, empty, empty, empty)});
   }
}
