/*
 * Builds the selections for a personality tendency result when the class loads. preference selects
 * privacyStatus and shareContent selects shareUrl and mobileAppShareText, so both child lists are
 * assigned before their parent fields. This is the same nesting as PersonalityTypeSelections, but
 * with the tendency preference and share content types and without the type-specific data fields.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.PersonalityTendencyContentPreference;
import app.graphql.schema.PersonalityTendencyShareContent;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for the personality tendency preference and share content.
public abstract class PrivacyShareSelections {
   /**
    * Child list of preference: a single non-null PrivacyStatus field.
    */
   public static final List privacyStatusSelections;
   /**
    * Four entries in order: preference, shareContent, id and __typename.
    */
   public static final List selections;
   /**
    * Child list of shareContent: shareUrl, then mobileAppShareText, both non-null strings.
    */
   public static final List shareTextSelections;

   static {
      GraphQlTypeRef privacyStatusType = ComposeButtonKt.nonNullType(PrivacyStatus.type);
      DirectiveList empty = DirectiveList.EMPTY;
      privacyStatusSelections = UiUtilKt.singletonListOf(new FieldNode("privacyStatus", privacyStatusType, null, empty, empty, empty));
      GraphQlTypeRef shareUrlType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode shareUrlField = new FieldNode("shareUrl", shareUrlType, null, empty, empty, empty);
      GraphQlTypeRef shareTextType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      shareTextSelections = CollectionsKt.listOf(new FieldNode[]{shareUrlField, new FieldNode("mobileAppShareText", shareTextType, null, empty, empty, empty)});
      // PersonalityTendencyContentPreference is the type here, where PersonalityTypeSelections
      // uses PersonalityTypeContentPreference.
      GraphQlTypeRef preferenceType = ComposeButtonKt.nonNullType(PersonalityTendencyContentPreference.definition);
      FieldNode preferenceField = new FieldNode("preference", preferenceType, null, empty, empty, privacyStatusSelections);
      GraphQlTypeRef shareContentType = ComposeButtonKt.nonNullType(PersonalityTendencyShareContent.definition);
      FieldNode shareContentField = new FieldNode("shareContent", shareContentType, null, empty, empty, shareTextSelections);
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode idField = new FieldNode("id", idType, null, empty, empty, empty);
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      selections = CollectionsKt.listOf(new FieldNode[]{preferenceField, shareContentField, idField, new FieldNode("__typename", typenameType, null, empty, empty, empty)});
   }
}
