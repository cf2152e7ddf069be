/*
 * Turns a PostState and the post's text fractions into the ordered Epoxy models of a post screen:
 * an anchor, then either a loading skeleton or a header, one model per content block, and a footer
 * with tagged users, company sections and related posts. buildModels runs whenever both data
 * values are set and rebuilds the whole list each time. The ordered-list fields are reset at the
 * start of the content, so they only matter within one build. The two size caches are created once
 * and shared by image and embed blocks across builds. User actions are passed to the constructor
 * callbacks, and the nested horizontal lists build their own child models when bound.
 */
package com.milarex.android.visit.post.ui.post

import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import blocks.BlockSizeCache
import blocks.CoverImageData
import blocks.EmbedBlockData
import blocks.ImageBlockData
import blocks.ImageSizeCache
import app.post.model.AcademicFields as PostFraction
import blocks.PostItemBlockBlockquoteModel
import blocks.PostItemBlockCodeModel
import blocks.PostItemBlockEmbedModel
import blocks.PostItemBlockHeaderOneModel
import blocks.PostItemBlockHeaderTwoModel
import blocks.PostItemBlockImageModel
import blocks.PostItemBlockListItemModel
import app.post.model.PostItemBlockUnstyledModel
import app.post.model.PostItemCoverImageModel
import blocks.TaggedUserOthersModel
import com.airbnb.epoxy.Typed2EpoxyController
import config.AppConstants
import content.Blockquote
import content.CodeBlock
import content.Divider
import content.Embed
import content.HeaderOne
import content.HeaderTwo
import content.Image
import content.Link
import content.LinkCard
import content.OrderedListItem
import content.Paragraph
import app.post.action.PostState
import app.post.action.UnorderedListItem
import app.post.action.Unstyled
import app.post.action.Unsupported
import app.analytics.events.Company
import app.analytics.events.Post
import entity.Project
import app.analytics.events.UserEntity
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlin.math.min
import models.CompanyDetailModel
import models.CompanyOtherPositionsModel
import models.CompanyOtherPositionsView
import models.CompanyOtherPostsDividerModel
import models.CompanyOtherPostsModel
import models.CompanyOtherPostsView
import models.FooterBindListenerModel
import models.OtherPostModel
import models.PostItemDividerModel
import models.PostItemLinkCardModel
import models.PostItemLinkModel
import models.RelatedPostModel
import models.RelatedPostsModel
import models.SkeletonModel
import models.TaggedUserAvatarModel
import models.TaggedUserDividerModel
import models.TaggedUserModel
import models.TitleModel
import models.TopAnchorModel
import models.WriterModel
import navigation.CompanyTab

/**
 * An `EpoxyController` that builds a list of views for a post.
 */
public class PostController
/**
 * Most callbacks receive the clicked item; the writer, show-more and footer callbacks take
 * nothing. dateFormatter formats the header's published date, and constants is passed into each
 * embed block's data.
 */
public constructor(
  private val dateFormatter: DateTimeFormatter,
  private val constants: AppConstants,
  private val onWriterClick: () -> Unit,
  private val onLinkClick: (Uri) -> Unit,
  private val onUserClick: (UserEntity) -> Unit,
  private val onExpandUserIntroductionClick: (UserEntity) -> Unit,
  private val onShowMoreTaggedUserClick: () -> Unit,
  private val onProjectClick: (Project) -> Unit,
  private val onCompanyClick: (Company, CompanyTab) -> Unit,
  private val onPostClick: (Post) -> Unit,
  private val onPostLikeClick: (Post, Boolean?) -> Unit,
  private val onFooterBound: () -> Unit,
) : Typed2EpoxyController<PostState, List<PostFraction>>() {
  // Created once per controller, so every embed block of every rebuild shares it.
  private val blockSizeCache: BlockSizeCache = BlockSizeCache()

  // Shared by the cover image and every image block, and kept across rebuilds.
  private val imageSizeCache: ImageSizeCache = ImageSizeCache()

  // Holds one counter per list depth, keyed by depth. SparseIntArray yields 0 for a depth never
  // stored, so incrementing such a depth gives 1. The capacity of 3 only sizes the initial
  // storage.
  private val orderedListCounters: SparseIntArray = SparseIntArray(3)

  /**
   * Depth of the last incremented ordered list item, or -1 after the numbering was reset.
   */
  private var lastIncrementedOlDepth: Int = -1

  private var continuingOrderedListItems: Int = 0

  // Content appears only when both the post and at least one fraction are present; otherwise a
  // single skeleton follows the anchor. The anchor is added first in both cases. Ids are fixed
  // strings or block ids, so Epoxy can match models across rebuilds.
  override fun buildModels(state: PostState, texts: List<PostFraction>) {
    TopAnchorModel().id("top-anchor").addTo(this)
    if (state.post != null && texts.isNotEmpty()) {
      buildHeader(state)
      buildPostContent(state, texts)
      buildFooter(state)
    } else {
      SkeletonModel().id("skeleton").addTo(this)
    }
  }

  // The call order sets the on-screen order below the content. Each builder adds nothing when its
  // data is missing or empty.
  private fun buildFooter(postState: PostState) {
    buildFooterBindListener(postState)
    buildTaggedUsers(postState)
    buildCompanyDetail(postState)
    buildCompanyOtherPositions(postState)
    buildCompanyOtherPosts(postState)
    buildRelatedPosts(postState)
  }

  private fun buildRelatedPosts(postState: PostState) {

    // At most four related posts are shown, and with none the whole section is left out.
    val relatedPosts = postState.relatedPosts.take(4)

    if (relatedPosts.isEmpty()) {
      return
    }

    RelatedPostsModel()
      .id("related-posts")
      .posts(relatedPosts)
      .onBind { model, holder, _ ->
        holder.relatedPosts.withModels {
          model.posts()?.forEach { summary ->
            RelatedPostModel()
              .id("related-post-${summary.post.id}")
              .summary(summary)
              .onClick { clickedModel, _, _, _ ->
                clickedModel.summary()?.let { this@PostController.onPostClick(it.post) }
              }
              .onLikeClick { clickedModel, _, _, _ ->
                clickedModel.summary()?.let { this@PostController.onPostLikeClick(it.post, it.liked) }
              }
              .addTo(this)
          }
        }
      }
      .addTo(this)
  }

  private fun buildCompanyOtherPosts(postState: PostState) {
    val otherPosts = postState.otherPosts
    if (otherPosts.isEmpty()) {
      return
    }

    CompanyOtherPostsDividerModel().id("company-other-posts-divider").addTo(this)
    // One holder is created per build and captured by both the onBind and onUnbind lambdas. Unbind
    // saves the scroll state into it, and the next bind of the same model restores it. A rebuild
    // starts with a fresh, empty holder.
    val companyDataRef = Ref.ObjectRef<Parcelable>()
    CompanyOtherPostsModel()
      .id("company-other-posts")
      .title(postState.companyProfile?.name)
      .posts(otherPosts)
      .onBind { model, holder, _ ->
        otherPostsOnBind(companyDataRef, model, holder)
      }
      .onUnbind { model, holder ->
        saveOtherPostsScrollState(companyDataRef, model, holder)
      }
      .addTo(this)
  }

  private fun buildCompanyOtherPositions(postState: PostState) {
    // The section needs a company and at least one position; its buttons are filled in on bind.
    val company = postState.company ?: return

    val otherPositions = postState.otherPositions
    if (otherPositions.isEmpty()) {
      return
    }

    CompanyOtherPositionsModel()
      .id("company-other-positions")
      .company(company)
      .onBind { _, holder, _ ->
        bindOtherPositionButtons(otherPositions, company, holder)
      }
      .addTo(this)
  }

  private fun buildCompanyDetail(postState: PostState) {
    val company = postState.company ?: return

    CompanyDetailModel()
      .id("company-detail")
      .company(company)
      .onClick { model, _, _, _ ->
        model.company()?.let { onCompanyClick(it, CompanyTab.HOME) }
      }
      .addTo(this)
  }

  private fun buildTaggedUsers(postState: PostState) {
    val taggedUsers = postState.taggedUsers
    val taggableTaggedUsers = taggedUsers.taggable

    // Nothing is added unless at least one taggable user exists, so non-taggable users on their
    // own are never shown.
    if (taggableTaggedUsers.isNotEmpty()) {
      TaggedUserDividerModel().id("tagged-user-divider").addTo(this)

      taggableTaggedUsers.forEach { taggedUser ->
        val user = taggedUser.user
        TaggedUserModel()
          .id("tagged-user-${user.id.value}")
          .user(user)
          .expanded(taggedUser.expanded)
          .onClick { model, _, _, _ ->
            model.user()?.let { onUserClick(it) }
          }
          .onExpandClick { model, _, _, _ ->
            model.user()?.let { onExpandUserIntroductionClick(it) }
          }
          .addTo(this)
      }

      val nonTaggableTaggedUsers = taggedUsers.nonTaggable
      if (nonTaggableTaggedUsers.isNotEmpty()) {
        val limit = 5
        val shownNonTaggableUsers = nonTaggableTaggedUsers.take(limit)
        // With 8 non-taggable users and a limit of 5, five avatars are shown and hiddenCount is 3.
        // With 3 users, hiddenCount is 0.
        val hiddenUserCount = nonTaggableTaggedUsers.size - shownNonTaggableUsers.size

        val epoxyModels = shownNonTaggableUsers.map {
          TaggedUserAvatarModel().id(it.user.id.value).user(it.user)
        }

        // The avatar models are handed to this one group model as its children rather than added
        // to the controller.
        TaggedUserOthersModel(2131558648, epoxyModels)
          .id("tagged-user-others")
          .hiddenCount(hiddenUserCount)
          .onShowMoreClick { _, _, _, _ -> onShowMoreTaggedUserClick() }
          .addTo(this)
      }
    }
  }

  private fun buildHeader(postState: PostState) {
    // Returns without output when there is no post, though buildModels only calls this once the
    // post is present.
    val post = postState.post ?: return

    TitleModel()
      .id("title")
      .title(post.title)
      .addTo(this)

    WriterModel()
      .id("writer")
      .writer(postState.writer)
      .company(postState.company)
      .publishedDate(
        post.publishedAt?.toEpochMilliseconds()
          ?.let(Instant::ofEpochMilli)
          ?.atZone(ZoneId.systemDefault())
          ?.toLocalDate()
          ?.let(dateFormatter::format)
          .orEmpty()
      )
      .onClick { _, _, _, _ -> onWriterClick() }
      .addTo(this)

    postState.post?.coverImage?.let {
      PostItemCoverImageModel()
        .id("cover-image")
        .coverImage(CoverImageData(it, imageSizeCache))
        .addTo(this)
    }
  }

  private fun buildPostContent(
    postState: PostState,
    data: List<PostFraction>
  ) {
    continuingOrderedListItems = 0
    // Resetting here stops numbering from continuing from the previous build's last list.
    resetOrderedListNumbering()
    data.forEach { model ->
      buildBlockModel(model, postState.company)
    }
  }

  private fun buildFooterBindListener(postState: PostState) {
    // Adds nothing without a post. onFooterBound fires every time this model is bound, not just
    // once.
    postState.post ?: return
    FooterBindListenerModel()
      .id("footer-bind-listener")
      .onBind { _, _, _ -> onFooterBound() }
      .addTo(this)
  }

  // Numbering continues when the previous numbered item was at the same or a deeper depth;
  // otherwise it restarts at 1. For example, depths 0,0,1,1,0 give 1,2,1,2,3: returning to depth 0
  // finds a last depth of 1, which is at least 0, so counter 0 goes from 2 to 3. After a reset the
  // last depth is -1, so the first item at any depth gets 1.
  private fun getOrderedListNumber(depth: Int): Int {
    if (lastIncrementedOlDepth >= depth) {
      orderedListCounters.put(depth, orderedListCounters[depth] + 1)
    } else {
      orderedListCounters.put(depth, 1)
    }
    lastIncrementedOlDepth = depth
    return orderedListCounters[depth]
  }

  private fun resetOrderedListNumbering() {
    // Only the last depth is cleared; the counters keep their values.
    lastIncrementedOlDepth = -1
  }

  private fun buildBlockModel(
    fraction: PostFraction,
    company: Company?
  ) {
    // Numbering only continues across consecutive ordered list items.
    if (fraction.block !is OrderedListItem) {
      resetOrderedListNumbering()
    }
    // Each block kind maps to one model, and the block's own id becomes the model id.
    when (val sectionId = fraction.block) {
      is Unstyled -> {
        PostItemBlockUnstyledModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is Paragraph -> {
        // Paragraph uses the same unstyled model as Unstyled.
        PostItemBlockUnstyledModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is HeaderOne -> {
        PostItemBlockHeaderOneModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is HeaderTwo -> {
        PostItemBlockHeaderTwoModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is UnorderedListItem -> {
        PostItemBlockListItemModel()
          .id(sectionId.id)
          .depth(sectionId.depth)
          .block(fraction)
          .addTo(this)
      }
      is OrderedListItem -> {
        // The number is computed during the build, so it follows this build's block order and the
        // counter state left by earlier items.
        PostItemBlockListItemModel()
          .id(sectionId.id)
          .block(fraction)
          .number(getOrderedListNumber(sectionId.depth))
          .depth(sectionId.depth)
          .addTo(this)
      }
      is Blockquote -> {
        PostItemBlockBlockquoteModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is CodeBlock -> {
        PostItemBlockCodeModel()
          .id(sectionId.id)
          .block(fraction)
          .addTo(this)
      }
      is Divider -> {
        PostItemDividerModel()
          .id(sectionId.id)
          .addTo(this)
      }
      is Image -> {
        PostItemBlockImageModel()
          .id(sectionId.id)
          .image(ImageBlockData(sectionId, imageSizeCache))
          .addTo(this)
      }
      is Embed -> {
        PostItemBlockEmbedModel()
          .id(sectionId.id)
          .embed(EmbedBlockData(sectionId, blockSizeCache, constants))
          .addTo(this)
      }
      is LinkCard -> {
        // The logo comes from the post's company and is null when there is none. The Uri is parsed
        // only when the card is clicked.
        PostItemLinkCardModel()
          .id(sectionId.id)
          .block(sectionId)
          .logoUrl(company?.logoUrl)
          .onClickListener { onLinkClick(Uri.parse(sectionId.url)) }
          .addTo(this)
      }
      is Link -> {
        PostItemLinkModel()
          .id(sectionId.id)
          .block(sectionId)
          .onClickListener { onLinkClick(Uri.parse(sectionId.url)) }
          .addTo(this)
      }
      is Unsupported -> {
        // Unsupported blocks are shown as plain unstyled text, by wrapping their raw text as a
        // SpannableString inside a new fraction.
        PostItemBlockUnstyledModel()
          .id(sectionId.id)
          .block(PostFraction(sectionId, SpannableString.valueOf(sectionId.text)))
          .addTo(this)
      }
    }
  }

  private fun saveOtherPostsScrollState(
    listScrollState: Ref.ObjectRef<Parcelable>,
    model: CompanyOtherPostsModel,
    holder: CompanyOtherPostsView
  ) {
    val recyclerView = holder.otherPosts

    // Keeps the horizontal scroll position so that the next bind can restore it.
    listScrollState.element =
      ((recyclerView.layoutManager) as LinearLayoutManager).onSaveInstanceState()
    recyclerView.w0()
  }

  private fun otherPostsOnBind(
    listScrollState: Ref.ObjectRef<Parcelable>,
    model: CompanyOtherPostsModel,
    holder: CompanyOtherPostsView
  ) {
    val listView = holder.otherPosts
    // Child models are rebuilt on every bind from the posts stored on the model.
    listView.withModels {
      model.posts()?.forEach { summary ->
        OtherPostModel()
          .id("other-post-${summary.post.id}")
          .summary(summary)
          .onClick { clickedModel, _, _, _ ->
            clickedModel.summary()?.let { this@PostController.onPostClick(it.post) }
          }
          .onLikeClick { clickedModel, _, _, _ ->
            clickedModel.summary()?.let { this@PostController.onPostLikeClick(it.post, it.liked) }
          }
          .addTo(this)
      }
    }

    // Restores the horizontal scroll position kept on the last unbind.
    if (listScrollState.element != null) {
      // Assumes the child list uses a LinearLayoutManager; any other manager makes this cast
      // throw.
      val recyclerView = listView.layoutManager as LinearLayoutManager
      recyclerView.onRestoreInstanceState(listScrollState.element)
    }
  }

  /**
   * Shows one other position on each button but the last, which opens the company's projects.
   */
  private fun bindOtherPositionButtons(
    otherPositions: List<Project>,
    company: Company,
    holder: CompanyOtherPositionsView
  ) {
    // Requires at least one button, since last() throws on an empty list. With 4 buttons, the
    // first 3 show positions and the fourth is the show-more button.
    val buttons = holder.buttons.dropLast(1)
    val showMoreButton = holder.buttons.last()
    buttons.forEachIndexed { index, button ->
      val position = otherPositions.getOrNull(index)
      // Buttons with no matching position are hidden, and passing null clears their click
      // listener.
      button.visibility = if (position != null) View.VISIBLE else View.GONE
      button.text = position?.title
      button.setOnClickListener(
        position?.let { project -> View.OnClickListener { onProjectClick(project) } }
      )
    }
    // With 3 position buttons and 5 positions, the count is 2, so show-more is visible with 2.
    // With 20 positions the count is 17 and is capped at 9. With 3 or fewer positions the button
    // is hidden.
    val unmatchedCount = otherPositions.size - buttons.size
    showMoreButton.visibility = if (unmatchedCount <= 0) View.GONE else View.VISIBLE
    showMoreButton.text = holder.context.getString(2132017733, min(unmatchedCount, 9))
    showMoreButton.setOnClickListener { onCompanyClick(company, CompanyTab.PROJECTS) }
  }

  // Static entry points that forward to the instance callbacks; the view argument is ignored.
  companion object {
    /** Epoxy's click bridge for a position row of the post: opens that project. */
    @JvmStatic
    fun onPostClick(controller: PostController, project: Project, view: View?) =
      controller.onProjectClick(project)

    /** Epoxy's click bridge for the company block: opens the company's home tab. */
    @JvmStatic
    fun onCompanyClick(controller: PostController, company: Company, view: View?) =
      controller.onCompanyClick(company, CompanyTab.HOME)
  }
}
