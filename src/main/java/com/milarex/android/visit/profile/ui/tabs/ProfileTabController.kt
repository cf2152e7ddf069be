/*
 * Turns a ProfileTabState into the Epoxy models of a profile tab, in display order: a skeleton, an
 * error, an empty view, or the full profile. In the full profile, tagline and introduction come
 * first, then individual cards, links, statement, life-story chapters and appendix categories.
 * Each builder method appends models through add(), so the order of calls is the order on screen.
 * Clicks reach the host only through the constructor callbacks, mostly with an id read from the
 * model or the data. Profile cards of several kinds go through one ordinal-based mapper that picks
 * a typed createEpoxyModel overload.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.content.Context
import android.view.View
import carousels.CardPlaceholderCarouselModel_
import carousels.ExperienceCardCarouselModel_
import carousels.IndividualCardCarouselModel_
import carousels.SkillOverflow
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.i
import com.milarex.android.visit.profile.R
import domain.AppendixCategory
import domain.Education
import domain.EmbedCard
import domain.Experience
import domain.HistoryCard
import domain.IndividualCardEntry
import domain.LinkCard
import domain.PhotoCard
import domain.ProfileCard
import domain.VisualCard
import domain.WorkExperience
import formatting.formatItemMeta
import formatting.formatPrimary
import formatting.formatSecondary
import itemviews.AddNewCardModel_
import itemviews.AddNewExperienceButtonModel_
import itemviews.AddSkillsModel_
import itemviews.CategoryHeaderModel_
import itemviews.ChapterSpaceModel_
import itemviews.DividerModel_
import itemviews.DividerSpaceModel_
import itemviews.EducationPlaceholderModel_
import itemviews.EducationSectionModel_
import itemviews.EducationSmallSectionModel_
import itemviews.EmbedCardModel_
import itemviews.ErrorItemModel_
import itemviews.HistoryCardModel_
import itemviews.IntroductionModel_
import itemviews.LinkCardModel_
import itemviews.LinkCollectionModel_
import itemviews.NumberOutputCardPlaceholderModel_
import itemviews.PhotoCardModel_
import itemviews.ProfileItemModel_
import itemviews.ProfileTabEmptyModel_
import itemviews.ProfileTabSkeletonModel_
import itemviews.ShowMoreAppendixesModel_
import itemviews.ShowMoreSkillsModel_
import itemviews.SkillItemModel_
import itemviews.SpaceModel_
import itemviews.StatementModel_
import itemviews.StatementPlaceholderModel_
import itemviews.TaglineModel_
import itemviews.VisualCardModel_
import itemviews.VisualOutputCardPlaceholderModel_
import itemviews.WorkExperienceDescriptionPlaceholderModel_
import itemviews.WorkExperiencePlaceholderModel_
import itemviews.WorkExperienceSectionModel_
import itemviews.WorkExperienceSmallSectionModel_
import mapping.skillAttributeText
import mapping.skillTags
import mapping.toProfileItem
import profilestate.AddNewExperienceChapter
import profilestate.ExperienceChapterItem
import profilestate.ExperiencesChapter
import profilestate.LifeStoryChapter
import profilestate.PlaceholderChapter
import profilestate.ProfileTabError
import profilestate.ProfileTabState
import profilestate.RequestError
import profilestate.UnknownError
import textformat.decorateText
import types.ExperienceType
import types.MediaType
import types.Visibility

/**
 * Holds no navigation logic of its own. Every user action is forwarded to one of these callbacks,
 * with an experience, company, card or category id where one applies. The link collection has its
 * own nested controller, which is fed the same state on each build.
 */
class ProfileTabController(
    private val context: Context,
    val onExpandIntroduction: () -> Unit,
    private val onTaglineClick: () -> Unit,
    private val onIntroductionClick: () -> Unit,
    private val onStatementClick: () -> Unit,
    private val onExpandStatement: () -> Unit,
    private val onStatementPencilIconClick: () -> Unit,
    private val onExpandExperienceDescription: (experienceId: String) -> Unit,
    private val onCompanyClick: (companyId: String) -> Unit,
    private val onAddNewExperienceClick: () -> Unit,
    private val onExperienceClick: (experienceId: String) -> Unit,
    private val onExperiencePlaceholderClick: (type: ExperienceType) -> Unit,
    private val onExperienceMoreIconClick: (experienceId: String) -> Unit,
    private val onCardUrlClick: (url: String) -> Unit,
    private val onCardClick: (cardId: String) -> Unit,
    private val onCardPlaceholderClick: () -> Unit,
    private val onSkillClick: () -> Unit,
    private val onAddSkillsClick: () -> Unit,
    private val onProfileItemClick: (String) -> Unit,
    private val onShowMoreAppendixesClick: (String) -> Unit,
    private val profileLinkCollectionController: ProfileLinkCollectionController,
    private val onRetryButtonClick: () -> Unit,
    private val onBackToSearchClick: () -> Unit,
) : TypedEpoxyController<ProfileTabState>() {
    /**
     * Built once per controller and passed to the individual-card carousel on every build. It
     * mixes dimension resources and raw resource numbers as the arguments of i.
     */
    private val individualCarouselPadding = i(
        R.dimen.spacing16,
        2131166101,
        R.dimen.spacing16,
        R.dimen.spacing18,
        R.dimen.spacing16
    )
    /**
     * Shared by every life-story carousel: experience card carousels and card placeholder
     * carousels both pass it to padding.
     */
    private val lifeStoryCarouselPadding = i(
        R.dimen.spacing16,
        R.dimen.spacing13,
        R.dimen.spacing16,
        2131166103,
        R.dimen.spacing16
    )

    /**
     * Epoxy calls this with the data given to setData and diffs the result against the previous
     * build by model id. Exactly one branch runs, with loading ahead of error, error ahead of
     * empty, and content last. For example, a state that is loading and also has an error shows
     * only the skeleton.
     */
    override fun buildModels(state: ProfileTabState) {
        if (state.isLoading) {
            add(ProfileTabSkeletonModel_().id("profileTabSkeleton"))
        } else {
            val error = state.error
            if (error != null) {
                showError(error)
            } else if (state.isEmpty) {
                add(ProfileTabEmptyModel_().id("profileTabEmpty"))
            } else {
                showProfileTab(state)
            }
        }
    }

    /**
     * Each createEpoxyModel overload uses the profile card's key as the model id, while clicks
     * report data.id. Two cards with the same key would therefore collide in the diff even if
     * their ids differ.
     */
    private fun createEpoxyModel(data: EmbedCard, key: String, isProfileReview: Boolean): EmbedCardModel_ {
        // A card is marked privacy-protected only while reviewing one's own profile and only when
        // its visibility is anything other than EVERYONE. Every card overload and every experience
        // section applies the same rule.
        val privacyProtected = isProfileReview && data.privacy != Visibility.EVERYONE
        return EmbedCardModel_().apply {
            id(key)
            title(data.title)
            isPrivacyProtected(privacyProtected)
            // With no attribute the text is null. Embed and link cards format it with
            // formatSecondary, while photo and visual cards use formatPrimary.
            attributeText(data.attribute?.let { formatSecondary(it.value) })
            onClick { _, _, _, _ ->
                onCardClick.invoke(data.id)
            }
        }
    }

    /**
     * Like the embed card, but it also carries the description and formats its attribute with
     * formatPrimary.
     */
    private fun createEpoxyModel(data: PhotoCard, key: String, isProfileReview: Boolean): PhotoCardModel_ {
        val privacyProtected = isProfileReview && data.privacy != Visibility.EVERYONE
        return PhotoCardModel_().apply {
            id(key)
            title(data.title)
            isPrivacyProtected(privacyProtected)
            description(data.description)
            attributeText(data.attribute?.let { formatPrimary(it.value) })
            onClick { _, _, _, _ ->
                onCardClick.invoke(data.id)
            }
        }
    }

    /**
     * Shows the card's own thumbnail, flagged as video when the media type is VIDEO, plus the
     * owner avatars of the second and third items.
     */
    private fun createEpoxyModel(data: VisualCard, key: String, isProfileReview: Boolean): VisualCardModel_ {
        val privacyProtected = isProfileReview && data.privacy != Visibility.EVERYONE
        val items = data.items
        return VisualCardModel_().apply {
            id(key)
            title(data.title)
            isPrivacyProtected(privacyProtected)
            attributeText(data.attribute?.let { formatPrimary(it.value) })
            thumbnailUrl(data.thumbnail.image)
            isVideoThumbnail(data.mediaType == MediaType.VIDEO)
            // getOrNull keeps short lists from throwing. For example, with five items the extra
            // thumbnails come from items[1] and items[2], and more is set to 3. With one item both
            // extra thumbnails are null.
            secondThumbnailUrl(items.getOrNull(1)?.owner?.avatar?.image)
            thirdThumbnailUrl(items.getOrNull(2)?.owner?.avatar?.image)
            more(items.size - 2)
            onClick { _, _, _, _ ->
                onCardClick.invoke(data.id)
            }
        }
    }

    /**
     * Link cards have two click targets: the URL area reports data.url and the rest of the card
     * reports data.id.
     */
    private fun createEpoxyModel(data: LinkCard, key: String, isProfileReview: Boolean): LinkCardModel_ {
        val privacyProtected = isProfileReview && data.privacy != Visibility.EVERYONE
        return LinkCardModel_().apply {
            id(key)
            label(data.label)
            title(data.title)
            subtitle(data.subtitle)
            isPrivacyProtected(privacyProtected)
            attributeText(data.attribute?.let { formatSecondary(it.value) })
            metaData1(data.metaData1)
            metaData2(data.metaData2)
            // The URL goes to onCardUrlClick as given. Nothing here validates or opens it.
            onUrlClick { _, _, _, _ ->
                onCardUrlClick.invoke(data.url)
            }
            onClick { _, _, _, _ ->
                onCardClick.invoke(data.id)
            }
        }
    }

    /**
     * Unlike the other cards, a history card has no attribute text. Its title is the formatted
     * period instead.
     */
    private fun createEpoxyModel(data: HistoryCard, key: String, isProfileReview: Boolean): HistoryCardModel_ {
        val privacyProtected = isProfileReview && data.privacy != Visibility.EVERYONE
        return HistoryCardModel_().apply {
            id(key)
            label(data.label)
            isPrivacyProtected(privacyProtected)
            title(formatPrimary(data.period.value))
            subtitle(data.subtitle)
            metaData1(data.metaData1)
            metaData2(data.metaData2)
            // Icon drawable depends on the kind of history entry
            leftIcon(
                when (data.kind.ordinal) {
                    0 -> 2131231093
                    1 -> 2131231094
                    2 -> 2131231092
                    // Ordinals 3 and 4 reuse the drawable of ordinal 0. Any ordinal above 4
                    // throws, so a new kind added to the enum needs a branch here, and reordering
                    // the enum changes which icon each kind gets.
                    3, 4 -> 2131231093
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            onClick { _, _, _, _ ->
                onCardClick.invoke(data.id)
            }
        }
    }

    /**
     * Lays out the life-story chapters with a chapter spacer before the first one and between
     * neighbours. isLastItem is passed to each chapter builder as its bottom-divider flag.
     */
    private fun profileLifeStoryChapter(profileLifeStoryContent: List<LifeStoryChapter>, isProfileReview: Boolean) {
        // The leading spacer is added only when at least one chapter exists, so an empty list adds
        // no models at all.
        if (profileLifeStoryContent.isNotEmpty()) {
            add(
                ChapterSpaceModel_()
                    .id("chapter-space-first")
                    .bottomDividerVisibility(false)
            )
        }

        profileLifeStoryContent.forEachIndexed { chapterIndex, chapter ->
            val isLastItem = chapterIndex == profileLifeStoryContent.lastIndex
            when (chapter) {
                AddNewExperienceChapter -> showAddNewExperienceButtonChapter(isLastItem)
                is PlaceholderChapter -> {
                    // Dispatch uses the placeholder type's ordinal: 0 shows the work-experience
                    // placeholder and its card placeholder carousel, 1 shows the education
                    // placeholder, and 2 adds nothing. Reordering that enum changes this mapping.
                    when (chapter.type.ordinal) {
                        0 -> showWorkExperiencePlaceholder(isLastItem)
                        1 -> showEducationPlaceholder(isLastItem)
                        2 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                is ExperiencesChapter -> showExperiencesChapter(chapter, isLastItem, isProfileReview)
            }
            // No spacer follows the last chapter. The index in the id keeps each spacer unique.
            // For example, three chapters give the spacers chapter-space-first, chapter-space-0
            // and chapter-space-1.
            if (!isLastItem) {
                add(
                    ChapterSpaceModel_()
                        .id("chapter-space-$chapterIndex")
                        .bottomDividerVisibility(isLastItem)
                )
            }
        }
    }

    /**
     * The button uses a fixed id and calls onAddNewExperienceClick with no argument.
     */
    private fun showAddNewExperienceButtonChapter(
        showBottomDivider: Boolean
    ) {
        add(
            AddNewExperienceButtonModel_()
                .id("add_new_experience_button")
                .onClick { _, _, _, _ -> onAddNewExperienceClick() }
                .bottomDividerVisibility(showBottomDivider)
        )
    }

    /**
     * Renders the prompt for a skills category that has no skills yet. The header and the add
     * button both call onAddSkillsClick, and the header id is the category name.
     */
    private fun showAddSkills(
        category: String
    ) {
        add(SpaceModel_().id("skillPlaceHolderTop"))
        add(
            CategoryHeaderModel_()
                .id(category)
                .topDividerVisibility(true)
                .title(category)
                .onClick { _, _, _, _ -> onAddSkillsClick() }
        )
        add(
            AddSkillsModel_()
                .id("addSkills")
                .onAddClick { _, _, _, _ -> onAddSkillsClick() }
        )
        add(SpaceModel_().id("skillPlaceHolderBottom"))
    }

    /**
     * Appends the appendix section. The caller passes isProfileReview as showBottomDivider, and it
     * only controls the top divider of skill category headers.
     */
    private fun showAppendix(appendixes: List<AppendixCategory>, showBottomDivider: Boolean) {
        // The divider pair is added even when the category list is empty, so the section boundary
        // always appears after the life story.
        add(DividerSpaceModel_().id("space-divider-bottom-story-chapter-top"))
        add(DividerModel_().id("divider-bottom-story-chapter"))
        appendixes.forEachIndexed { categoryIndex, categoryItem ->
            if (categoryIndex != 0) {
                // The separating space goes before every category except the first, so spacing
                // sits between categories and never before them.
                add(SpaceModel_().id("category $categoryIndex top space"))
            }
            // One category can carry an add-skills placeholder, a skill category and an item
            // category. Each non-null part is rendered, in that order.
            categoryItem.addSkillsPlaceholder?.let { categoryAddButton ->
                showAddSkills(categoryAddButton.name)
            }
            categoryItem.skillCategory?.let { skillCategory ->
                val skills = skillCategory.skills
                val skillsItemCount = skills.size
                add(SpaceModel_().id("skillTop"))
                // The header id is the category name, so two skill categories with the same name
                // would share an id.
                add(
                    CategoryHeaderModel_()
                        .id(skillCategory.name)
                        .topDividerVisibility(showBottomDivider)
                        .title(skillCategory.name)
                        .onClick { _, _, _, _ -> onSkillClick() }
                )

                // At most five skills are listed inline. Any beyond that are only summarised by
                // the show-more row below.
                skills.take(5).forEach { skillEntry ->
                    val skill = skillEntry.skill
                    add(
                        SkillItemModel_()
                            .id(skill.id)
                            .data(skill)
                            .subtitle(
                                decorateText(
                                    skill.name,
                                    context,
                                    skill.note != null,
                                )
                            )
                            .tags(skillTags(skill))
                            .attributeText(skillAttributeText(skill, context))
                            .onClick { _, _, _, _ -> onSkillClick() }
                    )
                }

                if (skillsItemCount > 5) {
                    // Up to three skills after the first five, and how many remain beyond those
                    val overflow = if (skills.size <= 5) {
                        null
                    } else {
                        val shownSkills = skills.drop(5).take(3).map { skillEntry -> skillEntry.skill }
                        SkillOverflow(skills.size - 8, shownSkills)
                    }
                    val moreText = if (overflow != null) {
                        var text = overflow.skills.joinToString(", ") { skill -> skill.name }
                        val remainingCount = overflow.remainingCount
                        // For example, with ten skills the inline list shows skills 1–5, the text
                        // names skills 6–8, and remainingCount is 2, so the count is formatted
                        // into the string. With seven skills it names skills 6 and 7,
                        // remainingCount is -1, and the plain name list is used as is.
                        if (remainingCount > 0) {
                            text = context.getString(2132018002, text, remainingCount)
                        }
                        text
                    } else {
                        null
                    }
                    add(
                        ShowMoreSkillsModel_()
                            .id("showMoreSkills")
                            .more(moreText)
                            .onClick { _, _, _, _ -> onSkillClick() }
                    )
                }
                add(SpaceModel_().id("skillBottom"))
            }
            // Professional item categories get spacers keyed by the category name plus a suffix,
            // and a header that has no click handler.
            categoryItem.itemCategory?.let { categoryProfessionalItem ->
                val categoryName = categoryProfessionalItem.name
                add(SpaceModel_().id(categoryName + " + Top"))
                add(
                    CategoryHeaderModel_()
                        .id(categoryName)
                        .title(categoryName)
                )

                val professionalItems = categoryProfessionalItem.entries
                // Only the first five raw entries are considered. Entries that toProfileItem maps
                // to null are skipped, so fewer than five rows can appear.
                professionalItems.take(5).forEach { entry ->
                    toProfileItem(entry)?.let { item ->
                        add(
                            ProfileItemModel_()
                                .id(item.id)
                                .data(item)
                                .subtitle(
                                    decorateText(
                                        item.title,
                                        context,
                                        item.isEmphasized
                                    )
                                )
                                .metaData(formatItemMeta(item.meta))
                                .onClick { model, _, _, _ ->
                                    model.data()?.let { clickedItem -> onProfileItemClick(clickedItem.id) }
                                }
                        )
                    }
                }
                // The show-more row depends on the raw entry count, not on how many rows were
                // rendered. It reports the category id.
                if (professionalItems.size > 5) {
                    add(
                        ShowMoreAppendixesModel_()
                            .id("showMoreAppendixes")
                            .onClick { _, _, _, _ ->
                                onShowMoreAppendixesClick(categoryProfessionalItem.id)
                            }
                    )
                }
                add(SpaceModel_().id(categoryName + " + Bottom"))
            }
        }
    }

    /**
     * Tapping this reports ExperienceType.EDUCATION, so the host can start adding an education
     * entry.
     */
    private fun showEducationPlaceholder(showBottomDivider: Boolean) {
        add(
            EducationPlaceholderModel_()
                .id("education_placeholder")
                .onClick { _, _, _, _ -> onExperiencePlaceholderClick.invoke(ExperienceType.EDUCATION) }
                .bottomDividerVisibility(showBottomDivider)
        )
    }

    /**
     * Used for the first item of an experiences chapter. editable is true only in review mode for
     * non-public entries, while isEditable and the more icon follow review mode alone. The click
     * handlers read the experience id back from the model.
     */
    private fun showEducationSection(
        chapter: ExperienceChapterItem,
        data: Education,
        showTopDivider: Boolean,
        isProfileReview: Boolean,
    ) {
        add(
            EducationSectionModel_()
                .id(chapter.experience.id)
                .experienceId(chapter.experience.id)
                .subtitle(data.title)
                .attributeText(decorateText(data.degree, context, data.note != null))
                .editable(isProfileReview && data.privacy != Visibility.EVERYONE)
                .partnerTag(data.partner?.tag)
                .imageUrl(data.imageUrl)
                .moreIconVisibility(isProfileReview)
                .onExperienceClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceClick.invoke(it) }
                }
                .onMoreClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceMoreIconClick(it) }
                }
                .showDescriptionDivider(chapter.isExpanded)
                .isEditable(isProfileReview)
                .onDescriptionClick { model, _, _, _ ->
                    model.experienceId()?.let { onExpandExperienceDescription.invoke(it) }
                }
                .topDividerVisibility(showTopDivider)
        )
    }

    /**
     * Same as showEducationSection except that it sets no subtitle, so the title is shown only for
     * the first item of a chapter.
     */
    private fun showEducationSmallSection(
        chapter: ExperienceChapterItem,
        data: Education,
        showTopDivider: Boolean,
        isProfileReview: Boolean,
    ) {
        add(
            EducationSmallSectionModel_()
                .id(chapter.experience.id)
                .experienceId(chapter.experience.id)
                .attributeText(decorateText(data.degree, context, data.note != null))
                .editable(isProfileReview && data.privacy != Visibility.EVERYONE)
                .partnerTag(data.partner?.tag)
                .imageUrl(data.imageUrl)
                .moreIconVisibility(isProfileReview)
                .onExperienceClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceClick.invoke(it) }
                }
                .onMoreClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceMoreIconClick(it) }
                }
                .showDescriptionDivider(chapter.isExpanded)
                .isEditable(isProfileReview)
                .onDescriptionClick { model, _, _, _ ->
                    model.experienceId()?.let { onExpandExperienceDescription.invoke(it) }
                }
                .topDividerVisibility(showTopDivider)
        )
    }

    /**
     * The when is an expression with no else, so each ProfileTabError subtype needs a branch and a
     * new subtype will not compile until one is added. Retry calls onRetryButtonClick.
     */
    private fun showError(error: ProfileTabError) {
        add(
            ErrorItemModel_()
                .id("profile_basic_info_item_error")
                .text(
                    context.getString(
                        when (error) {
                            is RequestError -> R.string.common_error_get_my_messaged_read_failed_message
                            is UnknownError -> R.string.common_error_unsuccessful_request_message_unknown_error
                        }
                    )
                )
                .onRetryClick { onRetryButtonClick() }
        )
    }

    /**
     * Entries without a card are dropped, and the rest are mapped like the individual cards. The
     * carousel id includes the experience id, so each experience gets its own carousel. It is
     * added even when no models remain.
     */
    private fun showExperienceCard(experienceItemData: Experience, showTopDivider: Boolean, isProfileReview: Boolean) {
        add(
            ExperienceCardCarouselModel_()
                .id("card-carousel-${experienceItemData.id}")
                .models(experienceItemData.cards.mapNotNull {
                    it.card
                }.toEpoxyModels(isProfileReview))
                .padding(lifeStoryCarouselPadding)
                .showTopDivider(showTopDivider)
        )
    }

    /**
     * With enhanceMode the add-new-card tile comes first. Every tile calls onCardPlaceholderClick.
     * The carousel id is a fixed string.
     */
    private fun showExperienceCardPlaceholder(showTopDivider: Boolean, enhanceMode: Boolean) {
        val models = listOfNotNull<EpoxyModel<*>>(
            if (enhanceMode) {
                AddNewCardModel_().id("add-new-card").onClick { _, _, _, _ -> onCardPlaceholderClick() }
            } else {
                null
            },
            VisualOutputCardPlaceholderModel_().id("visual-output-card-placeholder")
                .onClick { _, _, _, _ -> onCardPlaceholderClick() },
            NumberOutputCardPlaceholderModel_().id("number-output-card-placeholder")
                .onClick { _, _, _, _ -> onCardPlaceholderClick() },
        )
        add(
            CardPlaceholderCarouselModel_()
                .id("card-placeholder-carousel")
                .models(models)
                .padding(lifeStoryCarouselPadding)
                .showTopDivider(showTopDivider)
        )
    }

    /**
     * Renders each experience of a chapter. The first item gets the full section layout and later
     * items get the small layout.
     */
    private fun showExperiencesChapter(
        experienceData: ExperiencesChapter,
        showBottomDivider: Boolean,
        isProfileReview: Boolean,
    ) {
        // A divider is requested only for the last item, and only when this chapter is itself the
        // last chapter.
        val lastIndex = experienceData.items.lastIndex
        experienceData.items.forEachIndexed { index, chapter ->
            val showTopDivider = showBottomDivider && index == lastIndex
            val experienceItemData = chapter.experience
            // Work experience brings optional extras: a description placeholder and a card
            // placeholder carousel, each gated by its flag on the chapter item.
            experienceItemData.detail.content.workExperience?.let { workExperience ->
                if (index == 0) {
                    showWorkExperienceSection(chapter, workExperience, showTopDivider, isProfileReview)
                } else {
                    showWorkExperienceSmallSection(chapter, workExperience, showTopDivider, isProfileReview)
                }
                if (chapter.showDescriptionPlaceholder) {
                    add(
                        WorkExperienceDescriptionPlaceholderModel_()
                            .id("profile-work-experience-description-placeholder-${experienceItemData.id}")
                            .experienceId(experienceItemData.id)
                            .onClick { model, _, _, _ ->
                                model.experienceId()?.let { onExperienceClick.invoke(it) }
                            }
                            .topDividerVisibility(showTopDivider)
                    )
                }
                // Passes enhanceMode true, so this carousel starts with the add-new-card tile. The
                // work-experience placeholder passes false.
                if (chapter.showCardPlaceholder) showExperienceCardPlaceholder(showTopDivider, true)
            }
            // Checked independently of work experience, so an item that holds both renders both
            // sections with the same model id.
            experienceItemData.detail.content.education?.let { educationExperience ->
                if (index == 0) {
                    showEducationSection(chapter, educationExperience, showTopDivider, isProfileReview)
                } else {
                    showEducationSmallSection(chapter, educationExperience, showTopDivider, isProfileReview)
                }
            }
            // The card carousel follows the sections and depends only on showCards, whatever
            // content type the experience holds.
            if (chapter.showCards) {
                showExperienceCard(experienceItemData, showTopDivider, isProfileReview)
            }
        }
    }

    /**
     * Cards that map to no model are dropped. When nothing is left, no carousel is added.
     */
    private fun showIndividualProfileItemCard(individualCardContent: List<IndividualCardEntry>, isProfileReview: Boolean) {
        individualCardContent
            .map { it.card }
            .toEpoxyModels(isProfileReview)
            .takeIf { it.isNotEmpty() }
            ?.let { models ->
                add(
                    IndividualCardCarouselModel_()
                        .id("card-carousel-individual")
                        .models(models)
                        .padding(individualCarouselPadding)
                )
            }
    }

    /**
     * Lays out the non-empty profile. Most sections depend on content, which may be null, and on
     * review mode, which shows editable slots even for blank fields.
     */
    private fun showProfileTab(data: ProfileTabState) {
        val isProfileReview = data.isProfileReview
        val content = data.content
        // This reduces to "review mode, or a non-empty tagline". For example, in the public view
        // with a null or empty tagline no model is added, while in review mode it always shows.
        // The same holds for the introduction below.
        if (!isProfileReview && content?.tagline.isNullOrEmpty().not() || isProfileReview) {
            add(
                TaglineModel_()
                    .id("tagline")
                    .tagline(content?.tagline)
                    .topDividerVisibility(isProfileReview)
                    .onClick { onTaglineClick() }
            )
        }
        if (!isProfileReview && content?.introduction.isNullOrEmpty().not() || isProfileReview) {
            add(
                IntroductionModel_()
                    .id("introduction")
                    .description(content?.introduction)
                    .isExpanded(data.isIntroductionExpanded)
                    .isEditable(isProfileReview)
                    .onClick { onIntroductionClick() }
                    .onExpand { onExpandIntroduction() }
            )
        }
        // Both the individual cards and the link collection require content.
        if (content != null) showIndividualProfileItemCard(content.individualCards, isProfileReview)
        if (content != null) {
            val linkModel = LinkCollectionModel_()
                .id("link")
                .profileLinkCollectionController(profileLinkCollectionController)
            // The nested controller gets the whole state on each build, just before its hosting
            // model is added.
            profileLinkCollectionController.setData(data)
            add(linkModel)
        }
        val statementContent = content?.statement.orEmpty()
        val lifeStoryContent = data.lifeStoryChapters
        // The statement is shown only when it is non-empty. expandRequired is true when there are
        // no life-story chapters.
        if (statementContent.length > 0) {
            add(
                StatementModel_()
                    .id("statement")
                    .text(content?.statement)
                    .image(content?.avatar?.image)
                    .isExpanded(data.isStatementExpanded)
                    .editable(isProfileReview)
                    .onClick { _, _, _, _ -> onStatementClick() }
                    .onPencilIconClick { onStatementPencilIconClick() }
                    .onExpand { onExpandStatement() }
                    .expandRequired(lifeStoryContent.isEmpty())
            )
        }
        // The placeholder depends only on the state flag, not on whether a statement exists. Its
        // bottom divider appears only when there are no life-story chapters.
        if (data.showStatementPlaceholder) {
            add(
                StatementPlaceholderModel_()
                    .id("statement_placeholder")
                    .image(content?.avatar?.image)
                    .onClick { _, _, _, _ -> onStatementClick() }
                    .bottomDividerVisibility(lifeStoryContent.isEmpty())
            )
        }
        // The life story is added even when content is null. The appendix, which reads content,
        // follows only when content exists.
        profileLifeStoryChapter(lifeStoryContent, isProfileReview)

        content?.let {
            showAppendix(it.appendix.categories, isProfileReview)
        }
    }

    /**
     * The work-experience placeholder is always followed by a card placeholder carousel without
     * the add-new-card tile, using the same divider flag.
     */
    private fun showWorkExperiencePlaceholder(showBottomDivider: Boolean) {
        add(
            WorkExperiencePlaceholderModel_()
                .id("work_experience_placeholder")
                .onClick { _, _, _, _ -> onExperiencePlaceholderClick.invoke(ExperienceType.WORK_EXPERIENCE) }
                .bottomDividerVisibility(showBottomDivider)
        )
        showExperienceCardPlaceholder(showBottomDivider, false)
    }

    private fun showWorkExperienceSection(
        chapter: ExperienceChapterItem,
        data: WorkExperience,
        showTopDivider: Boolean,
        isProfileReview: Boolean,
    ) {
        val employer = data.employer
        val company = employer.company
        // The company id takes precedence. Without a company the organization id is used, and with
        // neither the id is null, so onCompanyClick is never called.
        val companyId = if (company != null) company.id else employer.organization?.id
        val organization = data.employer.organization
        add(
            WorkExperienceSectionModel_()
                .id(chapter.experience.id)
                .experienceId(chapter.experience.id)
                .companyId(companyId)
                .title(data.title)
                .aboutCompany(organization?.description)
                .description(data.description)
                .editable(isProfileReview && data.privacy != Visibility.EVERYONE)
                .partnerTag(data.partner?.tag)
                .imageUrl(data.imageUrl)
                .workExperienceAvailable(organization != null)
                .onCompanyClick { model, _, _, _ ->
                    model.companyId()?.let { onCompanyClick.invoke(it) }
                }
                .moreIconVisibility(isProfileReview)
                .onExperienceClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceClick.invoke(it) }
                }
                .onMoreClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceMoreIconClick(it) }
                }
                .showDescriptionDivider(chapter.isExpanded)
                .isEditable(isProfileReview)
                .onDescriptionClick { model, _, _, _ ->
                    model.experienceId()?.let { onExpandExperienceDescription.invoke(it) }
                }
                .topDividerVisibility(showTopDivider)
        )
    }

    /**
     * Same as showWorkExperienceSection except that it sets no title.
     */
    private fun showWorkExperienceSmallSection(
        chapter: ExperienceChapterItem,
        data: WorkExperience,
        showTopDivider: Boolean,
        isProfileReview: Boolean,
    ) {
        val employer = data.employer
        val company = employer.company
        val companyId = if (company != null) company.id else employer.organization?.id
        val organization = data.employer.organization
        add(
            WorkExperienceSmallSectionModel_()
                .id(chapter.experience.id)
                .experienceId(chapter.experience.id)
                .companyId(companyId)
                .aboutCompany(organization?.description)
                .description(data.description)
                .editable(isProfileReview && data.privacy != Visibility.EVERYONE)
                .partnerTag(data.partner?.tag)
                .imageUrl(data.imageUrl)
                .workExperienceAvailable(organization != null)
                .onCompanyClick { model, _, _, _ ->
                    model.companyId()?.let { onCompanyClick.invoke(it) }
                }
                .moreIconVisibility(isProfileReview)
                .onExperienceClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceClick.invoke(it) }
                }
                .onMoreClick { model, _, _, _ ->
                    model.experienceId()?.let { onExperienceMoreIconClick(it) }
                }
                .showDescriptionDivider(chapter.isExpanded)
                .isEditable(isProfileReview)
                .onDescriptionClick { model, _, _, _ ->
                    model.experienceId()?.let { onExpandExperienceDescription.invoke(it) }
                }
                .topDividerVisibility(showTopDivider)
        )
    }

    /**
     * Maps profile cards to typed card models by the ordinal of the card type. A card is dropped
     * when its type has no model or when the content field for its type is null.
     */
    private fun List<ProfileCard>.toEpoxyModels(isProfileReview: Boolean): List<EpoxyModel<*>> {
        return mapNotNull { item ->
            val content = item.content
            // The branches assume ordinals 0–4 mean photo, link, visual, history and embed.
            // Reordering or inserting enum constants silently changes the mapping.
            val model: EpoxyModel<*>? = when (item.type.ordinal) {
                0 -> content.photo?.let { createEpoxyModel(it, item.key, isProfileReview) }
                1 -> content.link?.let { createEpoxyModel(it, item.key, isProfileReview) }
                2 -> content.visual?.let { createEpoxyModel(it, item.key, isProfileReview) }
                3 -> content.history?.let { createEpoxyModel(it, item.key, isProfileReview) }
                4 -> content.embed?.let { createEpoxyModel(it, item.key, isProfileReview) }
                // Ordinals 5 and 6 never produce a model. Any higher ordinal throws.
                5, 6 -> null
                else -> throw NoWhenBranchMatchedException()
            }

            model
        }
    }

    /**
     * Static click handlers take the controller explicitly and forward to its callbacks. Each one
     * follows the same argument pattern: the controller, the data item, the model, the view, the
     * clicked view and the position.
     */
    companion object {
        /** A skill category's header opens the skills; the add-skills header adds skills. */
        @JvmStatic
        fun onHeaderClicked(
            controller: ProfileTabController,
            category: AppendixCategory,
            model: CategoryHeaderModel_,
            view: View,
            clickedView: View,
            position: Int,
        ) {
            // When both are present, the skill category wins, so onAddSkillsClick fires only for a
            // placeholder-only category. A category with neither does nothing.
            when {
                category.skillCategory != null -> controller.onSkillClick()
                category.addSkillsPlaceholder != null -> controller.onAddSkillsClick()
            }
        }

        @JvmStatic
        fun onSectionClicked(
            controller: ProfileTabController,
            experience: WorkExperience,
            model: WorkExperienceSectionModel_,
            view: View,
            clickedView: View,
            position: Int,
        ) {
            // Uses the id stored on the model, not the experience argument. Nothing is called when
            // the model has no id.
            model.experienceId()?.let { controller.onExperienceClick(it) }
        }

        @JvmStatic
        fun onShowMoreAppendixesClicked(
            controller: ProfileTabController,
            category: AppendixCategory,
            model: ShowMoreAppendixesModel_,
            view: app.profile.ui2.ShowMoreAppendixesView,
            clickedView: View,
            position: Int,
        ) {
            // Does nothing for categories without an item category.
            category.itemCategory?.let { controller.onShowMoreAppendixesClick(it.id) }
        }

        /** Opens the entry's card by the id of whichever content it holds. */
        @JvmStatic
        fun onEntryClicked(
            controller: ProfileTabController,
            entry: IndividualCardEntry,
            model: ProfileItemModel_,
            view: View,
            clickedView: View,
            position: Int,
        ) {
            val content = entry.card.content
            // The first non-null id wins, in the order photo, link, visual, history, embed. With
            // no content set it returns without calling onCardClick.
            val cardId = content.photo?.id ?: content.link?.id ?: content.visual?.id ?: content.history?.id
                ?: content.embed?.id ?: return
            controller.onCardClick(cardId)
        }

        @JvmStatic
        fun onLinkClicked(
            controller: ProfileTabController,
            link: LinkCard,
            model: LinkCardModel_,
            view: View,
            clickedView: View,
            position: Int,
        ) {
            // Passes the link card's URL straight to onCardUrlClick.
            controller.onCardUrlClick(link.url)
        }
    }
}
