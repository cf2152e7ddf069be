package projectlist

import actions.ProjectAction
import io.reactivex.rxjava3.subjects.PublishSubject

/** A project list's view model: the taps its screen reports, for the screen to act on. */
class ProjectListViewModel {
    val actions: PublishSubject<ProjectAction> = PublishSubject.create()

    fun dispatch(action: ProjectAction) = actions.onNext(action)
}
