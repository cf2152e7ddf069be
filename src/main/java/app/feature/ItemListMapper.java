/*
 * Turns a fetched page of link edges into a LoadedState and places it in the current list of
 * states. Messages are taken from each edge in order, skipping null edges and edges with no
 * message, and are paired with the page's cursor and has-more flag. If the state holds an items
 * list, the new entry replaces the entry at a valid position, cuts the list there, or is appended;
 * any other state yields a one-element list.
 */
package app.feature;

import api.LinkEdge;
import api.LinkNode;
import api.LinksPage;
import api.Message;

import builders.ListBuffer;

import java.util.ArrayList;
import java.util.List;

import app.util.UiUtilKt;

import collections.DirectiveList;

import time.DurationUnit;
import time.Durations;

import timing.DurationMath;

// =========================================================
// ItemListMapper
// =========================================================

public abstract class ItemListMapper {
    public static final int INITIAL_VALUE;
    public static final long DEFAULT_DURATION;

    static {
        INITIAL_VALUE = 0;
        int marker = Durations.marker;
        // Three seconds, converted through DurationMath into a long duration value.
        DEFAULT_DURATION = DurationMath.toDuration(3, DurationUnit.SECONDS);
    }

    // =========================================================
    // Entrada principal
    // =========================================================

    public static final List insertItem(
            ConnectionsState state,
            int position,
            LinksPage data,
            boolean removeAfterInsertion) {

        // Stays null when there is no page or no links, which selects the empty-list branch below.
        List<Message> items = null;

        if (data != null && data.links != null) {

            List<LinkEdge> edges = data.links;

            items = new ArrayList<>();

            for (LinkEdge edge : edges) {

                // Null edges, and edges whose posts node or message is null, are skipped rather
                // than added as null entries.
                if (edge == null) continue;

                LinkNode cursor = edge.posts;

                Message p = cursor != null ? cursor.message : null;

                if (p != null) {
                    items.add(p);
                }
            }
        }

        // An absent page or link list becomes DirectiveList.EMPTY, so LoadedState is not given a
        // null list.
        List finalItems = (items == null)
                ? DirectiveList.EMPTY
                : items;

        // With no page, the state says there is no next page and has a null cursor.
        boolean hasNextPage = data != null ? data.continueFrom.hasMore : false;
        String endCursor = data != null ? data.continueFrom.cursorToken : null;

        LoadedState loaded = new LoadedState(endCursor, finalItems, hasNextPage);

        List newList;

        // Only an ExperienceHolder carries an existing items list to merge into; any other state
        // is replaced outright.
        if (state instanceof ExperienceHolder) {

            ListBuffer next = UiUtilKt.newBuffer();

            // For items [A,B,C,D], a position of 1 is in range, while -1 or 4 fall through to the
            // append branch.
            if (position >= 0 && position < ((ExperienceHolder) state).items.size()) {

                if (removeAfterInsertion) {

                    // Truncating: position 1 keeps [A] and then adds the loaded page, giving [A,
                    // loaded]; everything from the position onward is dropped.
                    next.addAll(
                            ((ExperienceHolder) state)
                                    .items
                                    .subList(0, position)
                    );
                    next.add(loaded);

                } else {

                    next.addAll(((ExperienceHolder) state).items);
                    // Replacing: position 1 gives [A, loaded, C, D], and the list length is
                    // unchanged.
                    next.set(position, loaded);
                }

            } else {

                // An out-of-range position appends: [A,B,C,D,loaded].
                next.addAll( ((ExperienceHolder) state).items );
                next.add(loaded);
            }

            newList = UiUtilKt.completeIfEmpty(next);

        } else {

            // Here the result is a list holding only the new loaded page.
            newList = UiUtilKt.singletonListOf(loaded);
        }

        return newList;
    }

}
