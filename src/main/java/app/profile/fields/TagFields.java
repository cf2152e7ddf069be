/*
 * Selection list for a tag, with no __typename or fragments because every entry is a plain field.
 */
package app.profile.fields;

import app.graphql.schema.ScalarTypes;
import gql.FieldNode;
import listing.EmptyItemList;
import listing.ListHelpers;
import typebuilders.ComposeButtonKt;

import java.util.List;

public abstract class TagFields {
    /**
     * Holds three non-null string fields (name, label and category) and a non-null boolean,
     * selected. Each passes an empty child list, so the list can serve directly as another field's
     * children.
     */
    public static final List tagSelections = ListHelpers.listOf(new FieldNode[]{new FieldNode("name", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("label", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("category", ComposeButtonKt.notNull(ScalarTypes.stringScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE), new FieldNode("selected", ComposeButtonKt.notNull(ScalarTypes.booleanScalar), null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE)});
}
