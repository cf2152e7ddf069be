package app.post.action

import app.analytics.events.Company
import app.analytics.events.Post
import app.analytics.events.PostConversion
import app.analytics.events.PostData
import app.analytics.events.PostId
import app.analytics.events.PostSpace
import app.analytics.events.UserEntity
import app.analytics.events.UserId
import app.sync.EntityList

/**
 * The post screen's state. The store keeps the raw values it loads; the list the screen shows is
 * derived from them: [relatedPosts] and [otherPosts] mark a post whose like is running with a null
 * like state, [otherPosts] leaves out the post being shown, and [taggedUsers] lists the writer
 * first, then the tagged users, as two rows until every user is shown.
 */
class PostState(
    @JvmField val post: Post?,
    @JvmField val blocks: List<PostBlock>,
    val writer: UserEntity?,
    val company: Company?,
    val postSpace: PostSpace?,
    val companyPosts: EntityList,
    val isMarked: Boolean,
    relatedPosts: List<RelatedPost>?,
    val isTaggedUsersExpanded: Boolean,
    val expandedTaggedUserIds: Set<UserId>,
    val likeRequestingPostIds: Set<PostId>,
    postConversion: List<PostConversion>,
    val companyProjects: EntityList,
    taggedUsers: List<PostWriter>,
) {
    private val loadedRelatedPosts: List<RelatedPost>? = relatedPosts

    private val loadedTaggedUsers: List<PostWriter> = taggedUsers

    private val loadedConversions: List<PostConversion> = postConversion

    /** The project the post leads to, if any. */
    @JvmField
    val postConversion: PostConversion? = postConversion.firstOrNull()

    val relatedPosts: List<RelatedPost> =
        relatedPosts.orEmpty().map { if (it.post.id in likeRequestingPostIds) it.copy(liked = null) else it }

    val otherPosts: List<RelatedPost> = companyPosts.filterIsInstance<Post>()
        .filter { it.id != post?.id }
        .map { RelatedPost(it, if (it.id in likeRequestingPostIds) null else it.isLiked) }

    val otherPositions: List<PostData> = companyProjects.filterIsInstance<PostData>()

    val companyProfile: Company? get() = company

    val taggedUsers: TaggedUserGroups = (listOfNotNull(writer) + taggedUsers)
        .map { TaggedUserItem(it, it.id in expandedTaggedUserIds) }
        .let { users ->
            if (isTaggedUsersExpanded) {
                TaggedUserGroups(users, emptyList())
            } else {
                TaggedUserGroups(users.take(2), users.drop(2))
            }
        }

    fun copy(
        post: Post? = this.post,
        blocks: List<PostBlock> = this.blocks,
        writer: UserEntity? = this.writer,
        company: Company? = this.company,
        postSpace: PostSpace? = this.postSpace,
        companyPosts: EntityList = this.companyPosts,
        isMarked: Boolean = this.isMarked,
        relatedPosts: List<RelatedPost>? = loadedRelatedPosts,
        isTaggedUsersExpanded: Boolean = this.isTaggedUsersExpanded,
        expandedTaggedUserIds: Set<UserId> = this.expandedTaggedUserIds,
        likeRequestingPostIds: Set<PostId> = this.likeRequestingPostIds,
        postConversion: PostConversion? = this.postConversion,
        companyProjects: EntityList = this.companyProjects,
        taggedUsers: List<PostWriter> = loadedTaggedUsers,
    ) = PostState(
        post, blocks, writer, company, postSpace, companyPosts, isMarked, relatedPosts, isTaggedUsersExpanded,
        expandedTaggedUserIds, likeRequestingPostIds,
        if (postConversion == this.postConversion) loadedConversions else listOfNotNull(postConversion),
        companyProjects, taggedUsers,
    )
}
