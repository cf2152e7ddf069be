/*
 * Builds the selections for a personality type result when the class loads: ten non-null data
 * fields plus __typename. Two of those fields are objects whose children are built first in the
 * same block: preference selects privacyStatus, and shareContent selects shareUrl and
 * mobileAppShareText. PrivacyShareSelections has the same preference and shareContent shape for
 * the tendency types.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.PersonalityType;
import app.graphql.schema.PersonalityTypeCategory;
import app.graphql.schema.PersonalityTypeContentPreference;
import app.graphql.schema.PersonalityTypeShareContent;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for a personality type result, its preference and share content.
public abstract class PersonalityTypeSelections {
   /**
    * One non-null privacyStatus field of type PrivacyStatus; the preference field below uses it as
    * its only child.
    */
   public static final List privacyStatusSelections;
   /**
    * Eleven entries, in request order: personalityType, personalityTypeCategory, subTypeName,
    * typeNameKana, catchphrase, rarityPercentage, illustrationImageUrl, preference, shareContent,
    * id and __typename.
    */
   public static final List selections;
   /**
    * Two non-null strings, shareUrl then mobileAppShareText; these become the children of
    * shareContent.
    */
   public static final List shareTextSelections;

   static {
      GraphQlTypeRef privacyStatusType = ComposeButtonKt.nonNullType(PrivacyStatus.type);
      DirectiveList empty = DirectiveList.EMPTY;
      // Assigned before the preference field is built, since that field takes this list as its
      // children.
      privacyStatusSelections = UiUtilKt.singletonListOf(new FieldNode("privacyStatus", privacyStatusType, null, empty, empty, empty));
      GraphQlTypeRef shareUrlType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode shareUrlField = new FieldNode("shareUrl", shareUrlType, null, empty, empty, empty);
      GraphQlTypeRef shareTextType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      shareTextSelections = CollectionsKt.listOf(new FieldNode[]{shareUrlField, new FieldNode("mobileAppShareText", shareTextType, null, empty, empty, empty)});
      GraphQlTypeRef personalityTypeType = ComposeButtonKt.nonNullType(PersonalityType.type);
      FieldNode personalityTypeField = new FieldNode("personalityType", personalityTypeType, null, empty, empty, empty);
      GraphQlTypeRef categoryType = ComposeButtonKt.nonNullType(PersonalityTypeCategory.type);
      FieldNode categoryField = new FieldNode("personalityTypeCategory", categoryType, null, empty, empty, empty);
      GraphQlTypeRef subTypeNameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode subTypeNameField = new FieldNode("subTypeName", subTypeNameType, null, empty, empty, empty);
      GraphQlTypeRef typeNameKanaType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode typeNameKanaField = new FieldNode("typeNameKana", typeNameKanaType, null, empty, empty, empty);
      GraphQlTypeRef catchphraseType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode catchphraseField = new FieldNode("catchphrase", catchphraseType, null, empty, empty, empty);
      // rarityPercentage is the only float in this list; every other leaf here is a string or an
      // enum-like schema type.
      GraphQlTypeRef rarityType = ComposeButtonKt.nonNullType(ScalarTypes.floatScalar);
      FieldNode rarityField = new FieldNode("rarityPercentage", rarityType, null, empty, empty, empty);
      GraphQlTypeRef illustrationType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode illustrationField = new FieldNode("illustrationImageUrl", illustrationType, null, empty, empty, empty);
      GraphQlTypeRef preferenceType = ComposeButtonKt.nonNullType(PersonalityTypeContentPreference.definition);
      // Its type is PersonalityTypeContentPreference, and it only asks for the privacy status.
      FieldNode preferenceField = new FieldNode("preference", preferenceType, null, empty, empty, privacyStatusSelections);
      GraphQlTypeRef shareContentType = ComposeButtonKt.nonNullType(PersonalityTypeShareContent.definition);
      // Its type is PersonalityTypeShareContent; its children are the two share strings built
      // above.
      FieldNode shareContentField = new FieldNode("shareContent", shareContentType, null, empty, empty, shareTextSelections);
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode idField = new FieldNode("id", idType, null, empty, empty, empty);
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      // __typename is last here, unlike the files that put it first.
      selections = CollectionsKt.listOf(new FieldNode[]{personalityTypeField, categoryField, subTypeNameField, typeNameKanaField, catchphraseField, rarityField, illustrationField, preferenceField, shareContentField, idField,
            new FieldNode("__typename", typenameType, null, empty, empty, empty)});
   }
}
