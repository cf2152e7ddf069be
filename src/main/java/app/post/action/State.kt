/*
 * Screen state for a post: raw inputs arrive through the constructor and the derived lists are
 * computed once at construction. Company posts drop the current post. Related posts drop any
 * already among those company posts, and the tagged-user view is built from the writer and tagged
 * users.
 */
package app.post.action

import app.analytics.events.Company
import app.analytics.events.Post
import app.analytics.events.PostConversion
import app.analytics.events.PostFraction
import app.analytics.events.PostId
import app.analytics.events.PostSpace
import app.analytics.events.UserEntity
import app.analytics.events.UserId
import app.sync.EntityList
import content.ContentNode

internal data class State(
    val post: Post?,
    val blocks: List<ContentNode>,
    val writer: UserEntity?,
    val company: Company?,
    val postSpace: PostSpace?,
    val companyProjects: List<EntityList>,
    val isTaggedUsersExpanded: Boolean,
    val postConversion: PostConversion?,
    val isLikeButtonCoachMarkWithinDuration: Boolean,
    val expandedTaggedUserIds: Set<UserId>,
    val likeRequestingPostIds: Set<PostId>,
    val _taggedUsers: List<UserEntity>,
    val _companyPosts: List<PostFraction>,
    val _relatedPosts: List<PostFraction>,
) {
    private val otherCompanyPosts: List<PostFraction> = _companyPosts
        .filter { it.postId != post?.postId }

    /**
     * These initializers run top to bottom, so otherCompanyPosts must stay declared before
     * relatedPostIds, and relatedPostIds before unlinkedRelatedPosts.
     */
    val relatedPostIds: List<PostId> = otherCompanyPosts.map { it.postId }

    // Related posts that are not already listed among the company's other posts.
    val unlinkedRelatedPosts: List<PostFraction> = _relatedPosts.filter { relatedPRs ->
        relatedPRs.postId !in relatedPostIds
    }

    // The writer comes first; unless expanded, only the first two users are shown.
    val taggedUsersView: TaggedUsers = writer?.let {
        // A null writer yields two empty lists even when tagged users exist. Example: writer W
        // with tagged A, B, C gives expanded [W, A] and collapsed [B, C], or all four in expanded
        // when isTaggedUsersExpanded.
        val taggedUsers: List<TaggedUser> = listOf(writer)
            .plus(_taggedUsers)
            .map { user ->
                TaggedUser(
                    user = user,
                    isIntroductionExpanded = user.id in expandedTaggedUserIds,
                )
            }
        when {
            isTaggedUsersExpanded -> TaggedUsers(
                expanded = taggedUsers,
                collapsed = emptyList(),
            )
            else -> TaggedUsers(
                expanded = taggedUsers.take(2),
                collapsed = taggedUsers.drop(2),
            )
        }
    } ?: TaggedUsers(
        expanded = emptyList(),
        collapsed = emptyList(),
    )
}
