/*
 * Builds, once when the class loads, the selections for a profile section: its id, its title and a
 * profileItems list. Each item's children are __typename plus six inline fragments, one per output
 * type, with the field lists reused from other classes in this package. The fragment set matches
 * ProfileItemSelections.outputSelections; only the order differs, and here the union is reached
 * through a list rather than a single field.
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
import app.graphql.schema.ProfileItemUnion;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for a profile section and the output items it holds.
public abstract class ProfileSectionSelections {
   /**
    * __typename, then fragments on WritingOutput, MitaZa, NumberOutput, GeneralOutput, Award and
    * Certification, in that order.
    */
   public static final List outputSelections;
   /**
    * id, title and profileItems, where profileItems takes outputSelections as its children.
    */
   public static final List profileItemsSelections;

   static {
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode typenameField = new FieldNode("__typename", typenameType, null, empty, empty, empty);
      // Each variant uses a one-name condition list, the shared field list passed twice, and the
      // literal "selections".
      List writingConditions = UiUtilKt.singletonListOf("WritingOutput");
      List writingFields = ExperienceCardSelections.experienceCardFields;
      InlineFragmentNode writingFragment = ErrorFactory.createFragmentSelection(writingFields, "selections", "WritingOutput", writingConditions, writingFields);
      List visualConditions = UiUtilKt.singletonListOf("MitaZa");
      List visualFields = ExperienceSelections.experienceFields;
      InlineFragmentNode visualFragment = ErrorFactory.createFragmentSelection(visualFields, "selections", "MitaZa", visualConditions, visualFields);
      List numberConditions = UiUtilKt.singletonListOf("NumberOutput");
      // The only variant whose fields come from a getter on a singleton instance instead of a
      // static field.
      List numberFields = MitaTiaFields.INSTANCE.getExperienceItemFields();
      InlineFragmentNode numberFragment = ErrorFactory.createFragmentSelection(numberFields, "selections", "NumberOutput", numberConditions, numberFields);
      List generalConditions = UiUtilKt.singletonListOf("GeneralOutput");
      List generalFields = ExperienceSelections2.experienceFields;
      InlineFragmentNode generalFragment = ErrorFactory.createFragmentSelection(generalFields, "selections", "GeneralOutput", generalConditions, generalFields);
      List awardConditions = UiUtilKt.singletonListOf("Award");
      List awardFields = WorkExperienceSelections.experienceFields;
      InlineFragmentNode awardFragment = ErrorFactory.createFragmentSelection(awardFields, "selections", "Award", awardConditions, awardFields);
      List certificationConditions = UiUtilKt.singletonListOf("Certification");
      List certificationFields = PlatformCourseSelections.courseFields;
      outputSelections = CollectionsKt.listOf(new SelectionNode[]{typenameField, writingFragment, visualFragment, numberFragment, generalFragment, awardFragment,
            ErrorFactory.createFragmentSelection(certificationFields, "selections", "Certification", certificationConditions, certificationFields)});
      // This id uses idScalar, where the other id fields in this package use stringScalar.
      GraphQlTypeRef idType = ComposeButtonKt.nonNullType(ScalarTypes.idScalar);
      FieldNode idField = new FieldNode("id", idType, null, empty, empty, empty);
      GraphQlTypeRef titleType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode titleField = new FieldNode("title", titleType, null, empty, empty, empty);
      // A non-null list whose entries are also non-null: for example, three items come back as
      // three union objects, and none of them is null.
      GraphQlTypeRef profileItemsType = ComposeButtonKt.nonNullType(ComposeButtonKt.listType(ComposeButtonKt.nonNullType(ProfileItemUnion.type)));
      profileItemsSelections = CollectionsKt.listOf(new FieldNode[]{idField, titleField, new FieldNode("profileItems", profileItemsType, null, empty, empty, outputSelections)});
   }
}
