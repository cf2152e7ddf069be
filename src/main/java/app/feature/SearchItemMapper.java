/*
 * Maps an impressions response into a list of ImpressionUserItem, one for each node that carries
 * an impression. Each item takes the user id and endorsement count parsed from text, the user's
 * image, name and text with "" for missing parts, a recent-endorsement flag, and a bundle summary:
 * the first bundled post's source name plus how many more posts follow it. A response with no
 * items list maps to null, not to an empty list.
 */
package app.feature;

import api.BundleSourceName;
import api.BundledPostEdge;
import api.BundledPostNode;
import api.BundledPosts;
import api.ImpressionByUserAndPost;
import api.ImpressionCounts;
import api.ImpressionItem;
import api.ImpressionStats;
import api.ImpressionUser;
import api.ImpressionsData;
import api.UserAndPostImpressionEdges;

import java.util.ArrayList;
import java.util.List;

import lists.CollectionJoinKt;

import time.DurationUnit;
import time.Durations;

import timing.DurationMath;

// =========================================================
// SearchItemMapper
// =========================================================

public abstract class SearchItemMapper {
    public static final int INITIAL_VALUE;
    public static final long DEFAULT_DURATION;

    static {
        INITIAL_VALUE = 0;
        int marker = Durations.marker;
        // Five seconds, converted through DurationMath into a long duration value.
        DEFAULT_DURATION = DurationMath.toDuration(5, DurationUnit.SECONDS);
    }

    // =========================================================
    // Entrada principal
    // =========================================================

    public static final ArrayList<ImpressionUserItem> mapItems(ImpressionsData response) {

        // Callers must tell a null result (no items list) apart from an empty list (items present
        // but none mapped).
        if (response.items == null) {
            return null;
        }

        ArrayList<ImpressionUserItem> result = new ArrayList<>();

        for (ImpressionItem node : (Iterable<ImpressionItem>) response.items) {
            // Null nodes, and nodes that mapNode turns into null, are left out, so the result can
            // be shorter than the input.
            if (node == null) continue;

            ImpressionUserItem item = mapNode(node);
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    // =========================================================
    // Node
    // =========================================================

    private static ImpressionUserItem mapNode(ImpressionItem node) {

        ImpressionByUserAndPost impression = node.impressionByUserAndPost;
        // A node without an impression yields null, which the caller drops.
        if (impression == null) return null;

        UserAndPostImpressionEdges edges = impression.userAndPostImpressionEdges;

        ImpressionCounts impressionEdge = edges.impressions;
        ImpressionStats stats = edges.stats;

        // The id arrives as text; Integer.parseInt throws NumberFormatException on non-numeric
        // text, and that ends the whole mapItems call.
        int usertId = Integer.parseInt(stats.userId);

        /* User node */
        ImpressionUser user = stats.user;
        String userImage = user != null
                ? user.image
                .imageThumbUrl
                .value
                : null;

        // Missing image, name and text fall back to "" so the item never holds null for them.
        String userImageUrl = userImage != null ? userImage : "";

        String username = user != null ? user.userName : null;
        String userNames = username != null ? username : "";

        String userText = user != null ? user.userText : null;
        String userText_ = userText != null ? userText : "";

        // Endorsement count is also parsed from text, with the same exception on bad input.
        int endorsements = Integer.parseInt(impressionEdge.userEndorsements);

        // Bundle counter
        BundledPosts posts = stats.bundledPosts;

        String bundleSource = null;
        int bundleRestCount = 0;

        // Without bundled posts the source stays null and the rest count stays 0.
        if (posts != null) {
            List edgesList = posts.edges;
            BundledPostEdge first = edgesList != null
                    ? (BundledPostEdge) CollectionJoinKt.firstOrNull(edgesList)
                    : null;

            // The source name comes from the first edge only; an empty or null edge list leaves it
            // null.
            if (first != null) {
                BundledPostNode postNode = first.node;
                BundleSourceName sourceName = postNode != null ? postNode.bundleSourceName : null;
                bundleSource = sourceName != null ? sourceName.value : null;
            }
            int postCount = posts.count;
            // Counts the posts beyond the first, e.g. a count of 4 gives 3.
            bundleRestCount = postCount - 1;
        }

        return new ImpressionUserItem(
                usertId,
                userImageUrl,
                userNames,
                userText_,
                endorsements,
                impressionEdge.isEndorsedRecently,
                bundleSource,
                bundleRestCount
        );
    }


}
