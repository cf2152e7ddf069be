package app.profile.tabs

import model.Project

/** The bookmark tab: the projects the member bookmarked, and whether they are still loading. */
data class BookmarkTabState(
    val isLoading: Boolean = true,
    val projects: List<Project> = emptyList(),
)
