package postlist

import actions.ProjectAction
import io.reactivex.rxjava3.subjects.PublishSubject

/** A post list's view model: the taps its screen reports, for the screen to act on. */
class PostListViewModel {
    val actions: PublishSubject<ProjectAction> = PublishSubject.create()

    fun dispatch(action: ProjectAction) = actions.onNext(action)
}
