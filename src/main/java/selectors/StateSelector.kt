package selectors

import app.project.ProjectViewState
import mainscreen.MainState

/**
 * Picks one slice of a screen's state; kind picks the slice: 23 the action-list count, 24 whether
 * there is a new job; on the project screen 16 whether the project is still loading, 17 the
 * company's logo, 18 whether the project is closed, 19 whether it is loaded, 20 whether it is
 * bookmarked.
 */
class StateSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        16 -> (state as ProjectViewState).project == null
        17 -> (state as ProjectViewState).company?.avatarUrl
        18 -> (state as ProjectViewState).project?.isClosed
        19 -> (state as ProjectViewState).project != null
        20 -> (state as ProjectViewState).project?.isBookmarked
        23 -> (state as MainState).actionListCount
        24 -> (state as MainState).hasNewJob
        else -> throw IllegalStateException("State selector kind $kind")
    }
}
