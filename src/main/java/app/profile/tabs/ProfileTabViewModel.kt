package app.profile.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.data.ProfileGraphqlSource
import app.profile.model.ExternalLink
import app.profile.model.Profile
import domain.AppendixCategory
import domain.Experience
import domain.IndividualCardEntry
import domain.LinkCard
import domain.ProfileCard
import domain.VisualCard
import images.PostSpaceId
import types.MediaType
import domain.WorkExperience
import app.profile.state.ProfileState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import graphql.ProfileByIdQuery
import profilestate.AddNewExperienceChapter
import profilestate.ExperienceChapterItem
import profilestate.ExperiencesChapter
import profilestate.LifeStoryChapter
import profilestate.PlaceholderChapter
import profilestate.ProfileTabError
import profilestate.RequestError
import types.ExperienceType
import types.Visibility
import user.NumericUserIdentifier
import java.time.YearMonth

/**
 * State of the profile tab: the profile [source] loads for [userIdentifier], again on each of
 * [reloadRequests]; the viewer's own ([isMyProfile]) is shown for review (with the placeholders that
 * add to it, its cards opening their editors), another user's not. A failed load shows a
 * [RequestError]. The tab's own actions expand texts and ask for a reload.
 */
class ProfileTabViewModel(
    source: ProfileGraphqlSource,
    userIdentifier: NumericUserIdentifier,
    private val skillsTitle: String,
    isMyProfile: Boolean = true,
) : ViewModel() {
    private val mutableState = MutableStateFlow(ProfileState())

    @JvmField
    val state: StateFlow<ProfileState> = mutableState.asStateFlow()

    /** The holder of [state], as ProfileTabStartedLauncher reads it (`store.state`). */
    val store: ProfileTabViewModel get() = this

    private val mutableReloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the tab needs the profile loaded again (the retry button). */
    val reloadRequests: SharedFlow<Unit> = mutableReloadRequests.asSharedFlow()

    private val expandedExperienceIds = mutableSetOf<String>()

    init {
        // A retry replaces the watch of the profile that failed.
        viewModelScope.launch {
            reloadRequests.onStart { emit(Unit) }.collectLatest {
                source.observeProfile(userIdentifier)
                    .onEach { data -> showProfile((data as ProfileByIdQuery.Data).user?.let(::toProfile), isMyProfile, isMyProfile) }
                    .catch { showError(RequestError(it)) }
                    .collect()
            }
        }
    }

    /**
     * The texts, work experiences, educations, skills ([skillsTitle]), external links and output cards
     * of the loaded user; the rest of the profile is not loaded by this query.
     */
    private fun toProfile(user: ProfileByIdQuery.User): Profile {
        // Each card with the job it is linked to (null for the profile's own cards).
        val cards = user.writingOutputs.map { it.experienceUuid to toCard(it) } + user.mitaZas.map { it.experienceUuid to toCard(it) } +
            user.generalOutputs.map { it.experienceUuid to toCard(it) } + user.numberOutputs.map { it.experienceUuid to toCard(it) }
        cardKinds = user.writingOutputs.associate { it.uuid to CardKind.WRITING_OUTPUT } + user.mitaZas.associate { it.uuid to CardKind.VISUAL_OUTPUT } +
            user.generalOutputs.associate { it.uuid to CardKind.GENERAL_OUTPUT } + user.numberOutputs.associate { it.uuid to CardKind.NUMBER_OUTPUT }
        return toProfile(user, cards)
    }

    private fun toProfile(user: ProfileByIdQuery.User, cards: List<Pair<String?, ProfileCard>>) = Profile(
        user.id, user.tagline, user.introduction, user.statement, null,
        // A card of no job (or of a job no longer listed) is the profile's own.
        cards.filter { (job, _) -> user.workExperiences.none { it.uuid == job } }.map { IndividualCardEntry(it.second) },
        user.workExperiences.map { job ->
            val work = WorkExperience(
                "${job.position}, ${job.companyName}", job.description, null, Visibility.EVERYONE, null,
                WorkExperience.Employer(null, null),
            )
            Experience(job.uuid, Experience.Detail(Experience.Content(workExperience = work)), cards.filter { it.first == job.uuid }.map { Experience.CardEntry(it.second) })
        } + user.educations.map { school ->
            val education = domain.Education(school.schoolName, school.major.orEmpty(), school.description, null, Visibility.EVERYONE, null)
            Experience(school.uuid, Experience.Detail(Experience.Content(education = education)), emptyList())
        },
        Profile.Appendix(
            listOfNotNull(
                user.skills?.takeIf { it.isNotEmpty() }
                    ?.let { skills -> AppendixCategory(skillCategory = AppendixCategory.SkillCategory(skillsTitle, skills.map(AppendixCategory::SkillEntry))) },
            ),
        ),
        Profile.Links(
            Profile.Section(
                user.externalLinksDisplayed,
                user.externalLinks.map { Profile.ExternalLinkEntry(ExternalLink(it.id, it.displayLabel, it.url, null)) },
                emptyList(), emptySet(),
            ),
            Profile.Page(emptyList()),
        ),
    )

    /** A writing output as a link card: its title and description, the site, and the month it was published. */
    private fun toCard(output: ProfileByIdQuery.WritingOutput) = ProfileCard(
        output.uuid, ProfileCard.Type.LINK,
        ProfileCard.Content(
            link = LinkCard(
                output.uuid, null, output.title, output.description, output.url, output.displayUrl, null, visibility(output.privacyStatus),
                output.month?.let { ProfileCard.Attribute(ProfileCard.Period(YearMonth.of(output.year, it))) },
            ),
        ),
    )

    /** A visual output as a visual card: its title, its first image and the next ones, and its months. */
    private fun toCard(output: ProfileByIdQuery.MitaZa) = ProfileCard(
        output.uuid, ProfileCard.Type.VISUAL,
        ProfileCard.Content(
            visual = VisualCard(
                output.uuid, output.title, visibility(output.privacyStatus),
                period(output.start, output.end),
                VisualCard.Thumbnail(output.items.firstOrNull()?.let { PostSpaceId(it.imageUrl) }),
                if (output.items.firstOrNull()?.visualType == "VIDEO") MediaType.VIDEO else MediaType.IMAGE,
                output.items.map { VisualCard.Item(VisualCard.Owner(VisualCard.Thumbnail(PostSpaceId(it.imageUrl)))) },
            ),
        ),
    )

    /** The months from [start] to [end] as a card shows them (a month not known shows as January). */
    private fun period(start: ProfileByIdQuery.Month?, end: ProfileByIdQuery.Month?): ProfileCard.Attribute? {
        fun month(month: ProfileByIdQuery.Month) = YearMonth.of(month.year, month.month ?: 1)
        return start?.let { ProfileCard.Attribute(ProfileCard.Period(month(it), end?.let(::month))) }
    }

    private fun visibility(privacyStatus: String) = when (privacyStatus) {
        "EVERYONE" -> Visibility.EVERYONE
        "ONLY_HR" -> Visibility.ONLY_ME
        else -> Visibility.CONNECTIONS
    }

    /** Other work as a link card: its title and description, the site, and its months. */
    private fun toCard(output: ProfileByIdQuery.GeneralOutput) = ProfileCard(
        output.uuid, ProfileCard.Type.LINK,
        ProfileCard.Content(
            link = LinkCard(
                output.uuid, null, output.title, output.description, output.url, output.displayUrl, null, visibility(output.privacyStatus),
                period(output.start, output.end),
            ),
        ),
    )

    /**
     * A result in numbers as a link card: its figure (with a percent sign, its custom unit or its
     * currency) over its title and description, the site, and its months.
     */
    private fun toCard(output: ProfileByIdQuery.NumberOutput): ProfileCard {
        val unit = when (output.unit) {
            "PERCENT" -> "%"
            "CUSTOM" -> " " + output.customUnit.orEmpty()
            "CURRENCY" -> " " + output.currency.orEmpty()
            else -> ""
        }
        return ProfileCard(
            output.uuid, ProfileCard.Type.LINK,
            ProfileCard.Content(
                link = LinkCard(
                    output.uuid, output.figure + unit, output.title, output.description, output.url, output.displayUrl, null,
                    visibility(output.privacyStatus), period(output.start, output.end),
                ),
            ),
        )
    }

    /** What a card shows, and so which editor opens it. */
    enum class CardKind { WRITING_OUTPUT, VISUAL_OUTPUT, GENERAL_OUTPUT, NUMBER_OUTPUT }

    private var cardKinds: Map<String, CardKind> = emptyMap()

    /** The kind of the shown card [id], null when the profile shows none of that id or is another user's. */
    fun cardKind(id: String): CardKind? = cardKinds[id]?.takeIf { state.value.isMyProfile }

    fun showProfile(profile: Profile?, isMyProfile: Boolean, isProfileReview: Boolean) {
        mutableState.update {
            it.copy(
                isLoading = false,
                error = null,
                profile = profile,
                isMyProfile = isMyProfile,
                isProfileReview = isProfileReview,
                showStatementPlaceholder = isProfileReview && profile != null && profile.statement.isNullOrEmpty(),
                lifeStoryChapters = profile?.let { lifeStory(it, isMyProfile, isProfileReview) }.orEmpty(),
            )
        }
    }

    fun showError(error: ProfileTabError) {
        mutableState.update { it.copy(isLoading = false, error = error) }
    }

    fun retry() {
        mutableState.update { it.copy(isLoading = true, error = null) }
        mutableReloadRequests.tryEmit(Unit)
    }

    fun expandIntroduction() {
        mutableState.update { it.copy(isIntroductionExpanded = true) }
    }

    fun expandStatement() {
        mutableState.update { it.copy(isStatementExpanded = true) }
    }

    /** Expands a collapsed experience description, or collapses an expanded one. */
    fun toggleExperienceDescription(experienceId: String) {
        if (!expandedExperienceIds.remove(experienceId)) expandedExperienceIds.add(experienceId)
        mutableState.update { state ->
            state.copy(
                lifeStoryChapters = state.lifeStoryChapters.map { chapter ->
                    if (chapter !is ExperiencesChapter) return@map chapter
                    chapter.copy(
                        items = chapter.items.map { it.copy(isExpanded = it.experience.id in expandedExperienceIds) },
                    )
                },
            )
        }
    }

    /**
     * Work experiences form the first chapter and education the second. The owner sees
     * placeholders for a missing kind, for a missing description or card, and the button that
     * adds an experience, only while reviewing the profile.
     */
    private fun lifeStory(profile: Profile, isMyProfile: Boolean, isProfileReview: Boolean): List<LifeStoryChapter> {
        val editable = isMyProfile && isProfileReview
        val (work, education) = profile.experiences.partition { it.detail.content.workExperience != null }
        val chapters = mutableListOf<LifeStoryChapter>()
        fun addChapter(experiences: List<domain.Experience>, placeholder: ExperienceType) {
            if (experiences.isEmpty()) {
                if (editable) chapters.add(PlaceholderChapter(placeholder))
                return
            }
            chapters.add(
                ExperiencesChapter(
                    experiences.map { experience ->
                        val workExperience = experience.detail.content.workExperience
                        val hasCards = experience.cards.any { it.card != null }
                        ExperienceChapterItem(
                            experience = experience,
                            showDescriptionPlaceholder = editable && workExperience != null &&
                                workExperience.description.isNullOrBlank(),
                            showCardPlaceholder = editable && workExperience != null && !hasCards,
                            showCards = hasCards,
                            isExpanded = experience.id in expandedExperienceIds,
                        )
                    },
                ),
            )
        }
        addChapter(work, ExperienceType.WORK_EXPERIENCE)
        addChapter(education.filter { it.detail.content.education != null }, ExperienceType.EDUCATION)
        if (editable) chapters.add(AddNewExperienceChapter)
        return chapters
    }
}
