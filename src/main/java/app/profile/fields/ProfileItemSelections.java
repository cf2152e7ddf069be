/*
 * Builds the selection list for one profile item when the class loads. outputSelections asks for
 * __typename plus six inline fragments, one per concrete output type, each reusing a field list
 * kept in another class of this package. That list then becomes the children of the non-null
 * profileItem union field, next to the item's uuid and type. ProfileSectionSelections builds the
 * same six fragments in a different order.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.api.InlineFragmentNode;
import app.graphql.api.SelectionNode;
import app.graphql.models.ErrorFactory;
import app.graphql.schema.ProfileItemType;
import app.graphql.schema.ProfileItemUnion;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for a single profile item and its output variants.
public abstract class ProfileItemSelections {
   /**
    * __typename first, then fragments on MitaZa, NumberOutput, WritingOutput, Award, Certification
    * and GeneralOutput, in that order.
    */
   public static final List outputSelections;
   /**
    * profileItemUuid, profileItemType and profileItem; the last one takes outputSelections as its
    * children.
    */
   public static final List profileItemSelections;

   static {
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode typenameField = new FieldNode("__typename", typenameType, null, empty, empty, empty);
      // Each variant follows one pattern: a one-name type-condition list, the shared field list,
      // then ErrorFactory.createFragmentSelection with that list passed twice and the literal
      // "selections".
      List visualConditions = UiUtilKt.singletonListOf("MitaZa");
      List visualFields = ExperienceSelections.experienceFields;
      InlineFragmentNode visualFragment = ErrorFactory.createFragmentSelection(visualFields, "selections", "MitaZa", visualConditions, visualFields);
      List numberConditions = UiUtilKt.singletonListOf("NumberOutput");
      // Unlike the other variants, which read a static field, this list comes from a getter on
      // MitaTiaFields.INSTANCE.
      List numberFields = MitaTiaFields.INSTANCE.getExperienceItemFields();
      InlineFragmentNode numberFragment = ErrorFactory.createFragmentSelection(numberFields, "selections", "NumberOutput", numberConditions, numberFields);
      List writingConditions = UiUtilKt.singletonListOf("WritingOutput");
      List writingFields = ExperienceCardSelections.experienceCardFields;
      InlineFragmentNode writingFragment = ErrorFactory.createFragmentSelection(writingFields, "selections", "WritingOutput", writingConditions, writingFields);
      List awardConditions = UiUtilKt.singletonListOf("Award");
      List awardFields = WorkExperienceSelections.experienceFields;
      InlineFragmentNode awardFragment = ErrorFactory.createFragmentSelection(awardFields, "selections", "Award", awardConditions, awardFields);
      List certificationConditions = UiUtilKt.singletonListOf("Certification");
      List certificationFields = PlatformCourseSelections.courseFields;
      InlineFragmentNode certificationFragment = ErrorFactory.createFragmentSelection(certificationFields, "selections", "Certification", certificationConditions, certificationFields);
      List generalConditions = UiUtilKt.singletonListOf("GeneralOutput");
      List generalFields = ExperienceSelections2.experienceFields;
      // The sixth fragment is built inline and is not kept in a local.
      outputSelections = CollectionsKt.listOf(new SelectionNode[]{typenameField, visualFragment, numberFragment, writingFragment, awardFragment, certificationFragment,
            ErrorFactory.createFragmentSelection(generalFields, "selections", "GeneralOutput", generalConditions, generalFields)});
      GraphQlTypeRef uuidType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode uuidField = new FieldNode("profileItemUuid", uuidType, null, empty, empty, empty);
      GraphQlTypeRef itemTypeType = ComposeButtonKt.nonNullType(ProfileItemType.type);
      FieldNode itemTypeField = new FieldNode("profileItemType", itemTypeType, null, empty, empty, empty);
      // The item is typed as the non-null ProfileItemUnion, which is why its children are
      // type-conditioned fragments and not plain fields.
      GraphQlTypeRef itemType = ComposeButtonKt.nonNullType(ProfileItemUnion.type);
      profileItemSelections = CollectionsKt.listOf(new FieldNode[]{uuidField, itemTypeField, new FieldNode("profileItem", itemType, null, empty, empty, outputSelections)});
   }
}
