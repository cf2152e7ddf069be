/*
 * Selection list for a person's name: firstName and lastName, both non-null strings with empty
 * child lists. It is built once at class load and shared by every query that uses it.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;
import gql.FieldNode;
import listing.EmptyItemList;
import listing.ListHelpers;
import typebuilders.ComposeButtonKt;

import java.util.List;

public abstract class NameFields {
    public static final List nameSelections = ListHelpers.listOf(new FieldNode[]{new FieldNode("firstName", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("lastName", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE)});
}
