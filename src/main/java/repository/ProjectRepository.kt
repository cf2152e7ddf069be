package repository

import api.VisitApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import model.Project

/**
 * The projects the screens show, fetched from the visit server and kept in memory, so a local
 * change (a bookmark) reaches every observer of that project at once.
 */
class ProjectRepository(@JvmField val api: VisitApi) {
    private val projects = ConcurrentHashMap<Long, BehaviorSubject<Project>>()

    private fun subject(id: Long) = projects.getOrPut(id) { BehaviorSubject.create() }

    /** The stored project first (if any), then the server's copy, then every local change. */
    fun observeProject(id: Long): Observable<Project> {
        val fetch = api.getProject(id, emptySet(), emptySet())
            .doOnSuccess { subject(id).onNext(Project(it.id, it.title, it.bookmarked, it.companyId, it.isMeetup)) }
            .ignoreElement()
            .onErrorComplete()
        return subject(id).mergeWith(fetch).distinctUntilChanged()
    }

    fun setBookmarked(id: Long, bookmarked: Boolean) {
        val current = subject(id).value ?: return
        subject(id).onNext(current.copy(isBookmarked = bookmarked))
    }
}
