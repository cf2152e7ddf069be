/*
 * Builds a two-field selection list, once when the class loads, with both fields non-null
 * booleans: isPremiumMembership and then isTrialApplicable.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;

import java.util.List;

// GraphQL selection set for the premium membership flags.
public abstract class PremiumMembershipSelections {
   public static final List selections;

   static {
      GraphQlTypeRef premiumType = ComposeButtonKt.nonNullType(ScalarTypes.booleanScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode premiumField = new FieldNode("isPremiumMembership", premiumType, null, empty, empty, empty);
      GraphQlTypeRef trialType = ComposeButtonKt.nonNullType(ScalarTypes.booleanScalar);
      selections = CollectionsKt.listOf(new FieldNode[]{premiumField, new FieldNode("isTrialApplicable", trialType, null, empty, empty, empty)});
   }
}
