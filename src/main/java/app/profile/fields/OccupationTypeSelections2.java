/*
 * Builds GraphQL selection lists for an occupation type and its subtypes when the class loads,
 * reusing OccupationTypeSelections.occupationTypeFields inside inline fragments on OccupationType.
 * The two inner lists pair __typename with a fragment; they are built first because the outer
 * occupationType and subtypes fields take them as their children.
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
import app.graphql.schema.OccupationType;
import app.graphql.schema.ScalarTypes;
import app.util.UiUtilKt;

import java.util.List;

// GraphQL selection sets for an occupation type and its subtypes.
public abstract class OccupationTypeSelections2 {
   public static final List occupationSelections;
   /**
    * Same shape as typeSelections, but the fragment is a plain InlineFragmentNode rather than one
    * made by ErrorFactory.createFragmentSelection.
    */
   public static final List typeFragmentSelections;
   /**
    * __typename plus an OccupationType fragment, used as the children of the non-null
    * occupationType field.
    */
   public static final List typeSelections;

   static {
      GraphQlTypeRef typenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode typenameField = new FieldNode("__typename", typenameType, null, empty, empty, empty);
      List typeConditions = UiUtilKt.singletonListOf("OccupationType");
      // Reading this field makes the JVM initialize OccupationTypeSelections before this
      // initializer goes on, so its list exists by the next line.
      List occupationTypeFields = OccupationTypeSelections.occupationTypeFields;
      // The field list is passed twice, along with "selections" and the type name; the type
      // condition list holds that same single name.
      InlineFragmentNode fragment = ErrorFactory.createFragmentSelection(occupationTypeFields, "selections", "OccupationType", typeConditions, occupationTypeFields);
      typeSelections = CollectionsKt.listOf(new SelectionNode[]{typenameField, fragment});
      GraphQlTypeRef subtypeTypenameType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode subtypeTypenameField = new FieldNode("__typename", subtypeTypenameType, null, empty, empty, empty);
      List subtypeConditions = UiUtilKt.singletonListOf("OccupationType");
      typeFragmentSelections = CollectionsKt.listOf(new SelectionNode[]{subtypeTypenameField, new InlineFragmentNode("OccupationType", subtypeConditions, occupationTypeFields)});
      GraphQlTypeRef occupationTypeType = ComposeButtonKt.nonNullType(OccupationType.type);
      // The parent field's last argument is typeSelections, so its children must be assigned
      // before this line runs.
      FieldNode occupationTypeField = new FieldNode("occupationType", occupationTypeType, null, empty, empty, typeSelections);
      // Unlike occupationType, subtypes gets its type from ErrorFactory.createListType and is not
      // wrapped in nonNullType here.
      GraphQlTypeRef subtypesType = ErrorFactory.createListType(OccupationType.type);
      occupationSelections = CollectionsKt.listOf(new FieldNode[]{occupationTypeField, new FieldNode("subtypes", subtypesType, null, empty, empty, typeFragmentSelections)});
   }
}
