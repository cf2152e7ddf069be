package app.profile.state

import app.profile.model.Profile
import profilestate.LifeStoryChapter
import profilestate.ProfileTabError

/**
 * State of a profile's tab: the loaded [profile] (null until it arrives), whether it is the
 * viewer's own ([isMyProfile]) and shown for review, what is expanded, and the life story built
 * from it. The profile tab, its link collection and the Java callbacks all read this one class.
 */
data class ProfileState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val error: ProfileTabError? = null,
    @JvmField val profile: Profile? = null,
    @JvmField val isMyProfile: Boolean = false,
    @JvmField val isProfileReview: Boolean = false,
    @JvmField val isIntroductionExpanded: Boolean = false,
    @JvmField val isStatementExpanded: Boolean = false,
    @JvmField val showStatementPlaceholder: Boolean = false,
    @JvmField val lifeStoryChapters: List<LifeStoryChapter> = emptyList(),
) {
    /** What the tab shows: the loaded profile. */
    val content: Profile? get() = profile

    /** Loaded without error, but there is no profile to show. */
    val isEmpty: Boolean get() = !isLoading && error == null && profile == null
}
