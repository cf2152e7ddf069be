/*
 * Data classes that mirror the nested shape of a profile-impressions reply. Each item wraps one
 * impression edge, which pairs its counts and source label with stats naming the viewer and the
 * posts bundled with it. Several levels are nullable, so code reading them must null-check each
 * step down from items.
 */
package api

import app.graphql.fragments.SourceLabel

/** The impressions of the viewer's profile: who saw it, through which posts. */
data class ImpressionsData(@JvmField val items: List<ImpressionItem?>?)

data class ImpressionItem(@JvmField val impressionByUserAndPost: ImpressionByUserAndPost?)

data class ImpressionByUserAndPost(@JvmField val userAndPostImpressionEdges: UserAndPostImpressionEdges)

data class UserAndPostImpressionEdges(
    @JvmField val impressions: ImpressionCounts,
    @JvmField val stats: ImpressionStats,
)

/** [userEndorsements] is a decimal number; [isEndorsedRecently] the impression's source label. */
data class ImpressionCounts(
    @JvmField val userEndorsements: String,
    @JvmField val isEndorsedRecently: SourceLabel?,
)

/** [userId] is a decimal id. */
data class ImpressionStats(
    @JvmField val userId: String,
    @JvmField val user: ImpressionUser?,
    @JvmField val bundledPosts: BundledPosts?,
)

data class ImpressionUser(
    @JvmField val image: Image,
    @JvmField val userName: String?,
    @JvmField val userText: String?,
) {
    data class Image(@JvmField val imageThumbUrl: ThumbUrl)

    /**
     * The URL itself may be null even though the image and thumb wrappers are not.
     */
    data class ThumbUrl(@JvmField val value: String?)
}

/**
 * count is kept apart from edges, which may be null or hold null entries, so it need not equal the
 * edges' size.
 */
data class BundledPosts(
    @JvmField val edges: List<BundledPostEdge?>?,
    @JvmField val count: Int,
)

data class BundledPostEdge(@JvmField val node: BundledPostNode?)

data class BundledPostNode(@JvmField val bundleSourceName: BundleSourceName?)

data class BundleSourceName(@JvmField val value: String?)
