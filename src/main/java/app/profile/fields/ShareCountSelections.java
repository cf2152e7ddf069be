/*
 * Builds a selection list when the class loads for four visit counts split by source: anonymous,
 * Facebook, search engine and Twitter. Each count is declared as a non-null string and has no
 * children.
 */
package app.profile.fields;

import app.collections.CollectionsKt;
import app.collections.DirectiveList;
import app.compose.ComposeButtonKt;
import app.graphql.api.FieldNode;
import app.graphql.api.GraphQlTypeRef;
import app.graphql.schema.ScalarTypes;

import java.util.List;

// GraphQL selection set for visit counts by referral source.
public abstract class ShareCountSelections {
   public static final List selections;

   static {
      // The counts use stringScalar, not intScalar, so each value in the response is text, for
      // example "12" rather than 12.
      GraphQlTypeRef anonymousType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      DirectiveList empty = DirectiveList.EMPTY;
      FieldNode anonymousField = new FieldNode("anonymousCount", anonymousType, null, empty, empty, empty);
      GraphQlTypeRef facebookType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode facebookField = new FieldNode("facebookCount", facebookType, null, empty, empty, empty);
      GraphQlTypeRef searchEngineType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      FieldNode searchEngineField = new FieldNode("searchEngineCount", searchEngineType, null, empty, empty, empty);
      GraphQlTypeRef twitterType = ComposeButtonKt.nonNullType(ScalarTypes.stringScalar);
      // Order in the request: anonymousCount, facebookCount, searchEngineCount, twitterCount.
      selections = CollectionsKt.listOf(new FieldNode[]{anonymousField, facebookField, searchEngineField, new FieldNode("twitterCount", twitterType, null, empty, empty, empty)});
   }
}
