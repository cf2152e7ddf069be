/*
 * Immutable UI state for one loaded page: its list items, whether more pages follow and the cursor
 * to continue from. Equality, hashing and the text form all cover these three fields.
 */
package app.feature;

import androidx.datastore.preferences.protobuf.M_2;

import java.util.List;

import helpers.ComposeHelper;

public final class LoadedState extends UiState {
    public final String endCursor;
    public final boolean hasNextPage;
    public final List<ListItem> listItems;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;

        Object listItems = other.listItems;
        // Lists are compared with List.equals, so both lists need the same items in the same
        // order.
        if (!this.listItems.equals(listItems)) {
            return false;
        }

        if (this.hasNextPage != other.hasNextPage) {
            return false;
        }

        String endCursor = other.endCursor;
        if (!this.endCursor.equals(endCursor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The listItems hash times 31 is folded with hasNextPage, and then the cursor's hash is
        // added; this covers the same three fields that equals compares.
        int hash = ComposeHelper.combineBoolean(this.listItems.hashCode() * 31, 31, this.hasNextPage);
        return this.endCursor.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(listItems=");
        sb.append(this.listItems);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(", endCursor=");
        return M_2.r(sb, this.endCursor, ")");
    }

    /**
     * Parameter order is cursor, items, flag, unlike the field order; ItemListMapper calls it in
     * this order.
     */
    public LoadedState(String endCursor, List listItems, boolean hasNextPage) {
        this.listItems = listItems;
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }
}
