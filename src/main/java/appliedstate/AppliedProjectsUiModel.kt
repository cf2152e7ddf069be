package appliedstate

/**
 * The applied projects list: [posts] is null until the first page arrives; [requestResult] is the
 * outcome of the last page request.
 */
data class AppliedProjectsUiModel(
    val posts: List<AppliedProject>?,
    val hasNextPage: Boolean,
    val currentUserIsAnonymous: Boolean,
    val currentUserIsInactive: Boolean,
    val requestResult: Result<Unit>,
) {
    /** A project the user applied to, with its company and whether it is bookmarked. */
    data class AppliedProject(
        private val projectId: String,
        private val title: String,
        private val company: Company,
        private val bookmark: Bookmark,
    ) {
        fun projectId(): String = projectId
        fun title(): String = title
        fun company(): Company = company
        fun bookmark(): Bookmark = bookmark
    }

    data class Company(val id: String, val name: String)

    data class Bookmark(val isBookmarked: Boolean)
}
