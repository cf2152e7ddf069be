/*
 * Packs many unrelated callbacks into one function type: the index chooses a branch of invoke, and
 * the captured object supplies that branch's receiver, such as a view model, fragment, DAO, config
 * or list. Each call casts the argument and the captured value to the types its branch expects, so
 * a mismatched pairing fails only when invoked, with ClassCastException. Several branches throw
 * NullPointerException on null input through !!. Branch 25 builds a CaptureFunction with index 26
 * to pair a loaded company with its project, and any unmatched index reaches the final Pair
 * branch.
 */
package app.apply

import app.visit.actions.BookmarkError
import app.visit.actions.ProjectApplicationLimitViewModel
import actions.ViewState
import android.view.View
import android.widget.LinearLayout
import app.profile.binding.BindingTask
import app.profile.binding.ToastContainer
import cache.KeyQuery
import cache.RowMapper
import com.canhub.cropper.CropImageActivity
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.UpdatesStatus
import com.milarex.android.visit.data.database.VisitDatabase_Impl
import com.milarex.android.visit.message.ui.MessagesFragment
import com.milarex.android.visit.messagelist.ui.messagelist.MessageListFragment
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment
import com.milarex.android.visit.settings.ui.SettingsFragment
import companies.CompanyLoader
import connections.Refresh
import app.feature.UpdateConnectionsPrivacyStatus
import connectionslist.ConnectionsListViewModel
import connectionsui.ConnectionsViewModel
import app.country.ErrorResult
import dao.CompanyDao
import dao.CompanyQueryCallable
import dao.CompanySaver
import dao.InterestsDao
import dao.ItemDao
import dao.UpdatesStatusInsertionAdapter
import database.Candidacy
import database.ProjectTableListEmitter
import database.TableListEmitter
import databaseimpl.DiscoverDatabaseImpl
import entity.ItemEntity
import app.experience.share.ExperienceItem
import gallery.PhotoViewHolder
import graphql.Node
import layout.ItemClickHandler
import layout.SizeObserver
import membership.FlagJob
import membership.PendingJobs
import model.Company
import model.Project
import navigation.ToMessages
import navigation.ToggleObserver
import network.AppHeadersConfig
import privacy.PrivacyStatus
import projects.DaoTask
import projects.ProjectWithCompany
import repository.ApplicationLimitException
import repository.ListRequest
import repository.UpdatesStatusSaver
import scheduler.JobRegistry
import app.country.FetchCurrentUserError
import settings.FunctionAdapter
import app.country.LogoutError
import settings.SettingsError
import app.country.SyncPushPreferenceError
import settings.UnexpectedError
import app.country.UpdateCountryError
import toggle.ToggleCallback
import util.createPlaceholderId
import app.onboarding.ViewTagUtils

/**
 * The index never changes after construction, and captured is cast again on every call, so nothing
 * is validated when the object is created.
 */
class CaptureFunction(val index: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                val error = p0 as Throwable
                val viewModel = captured as ApplyViewModel
                // Maps a failure to the next phase. An application-limit error is emitted as
                // ApplicationLimitExceeded and yields LOADING. Any other throwable is emitted as
                // ErrorState and yields START.
                return if (error is ApplicationLimitException) {
                    viewModel.emit(ApplicationLimitExceeded(error))
                    ApplyPhase.LOADING
                }
                else {
                    viewModel.emit(ErrorState(error))
                    ApplyPhase.START
                }
            }
            1 -> {
                // Reads five columns of one row by position, 0 and 4 through b and 1 to 3 through
                // c, and passes them to the RowMapper in that order; a null in any column throws
                // NullPointerException before map is reached.
                val cursor = p0 as u3.a_2
                val first = cursor.b(0)!!
                val second = cursor.c(1)!!
                val third = cursor.c(2)!!
                val fourth = cursor.c(3)!!
                val fifth = cursor.b(4)!!
                return (captured as RowMapper).map(first, second, third, fourth, fifth)
            }
            2 -> {
                val statement = p0 as u3.k_2
                val query = captured as KeyQuery
                // Binds the query's first parameter at position 0 and its second at position 1;
                // the branch returns Unit because only the binding matters.
                statement.e(0, query.firstParam)

                statement.e(1, query.secondParam)

                return Unit
            }
            // Wraps the chosen privacy status in an update action and dispatches it to the
            // connections view model.
            3 -> {
                (captured as ConnectionsViewModel).dispatch(UpdateConnectionsPrivacyStatus(p0 as PrivacyStatus))
                return Unit
            }
            4 -> {
                val enabled = p0 as Boolean
                val jobs = JobRegistry.jobs
                // The flag job with the new value is enqueued before the refresh is dispatched, so
                // the refresh is always requested after the job is queued.
                PendingJobs.enqueue(FlagJob(enabled))
                (captured as ConnectionsListViewModel).dispatch(Refresh)
                return Unit
            }
            // Branches 5 and 6 ignore their argument and only call a no-argument method on the
            // captured screen.
            5 -> {
                (captured as GalleryPagerFragment).o0()
                return Unit
            }
            6 -> {
                (captured as CropImageActivity).A()
                return Unit
            }
            7 -> {
                val state = p0 as ViewState
                captured as ToastContainer
                // The new state goes into the container's tag map under "state" before any
                // scheduling happens.
                ViewTagUtils.tagMap(captured).put("state", state)
                val a = ViewTagUtils.tagMap(captured)
                var runnable = a["bindRunnable"]
                // The BindingTask is created once per container and cached under "bindRunnable".
                // Later states reuse that same Runnable instance, which is what lets
                // removeCallbacks below find it.
                if (runnable == null) {
                    val task = BindingTask(14, captured)
                    a.put("bindRunnable", task)
                    runnable = task
                }
                val r = runnable as Runnable
                val v: View = captured.root as LinearLayout
                // Removing before posting leaves at most one pending run on the root view's queue,
                // so three states arriving before it runs still schedule it once.
                v.removeCallbacks(r)
                v.post(r)
                return Unit
            }
            8 -> {
                // A null error throws NullPointerException at the !! before anything is emitted.
                val error = p0 as Throwable?
                (captured as ProjectApplicationLimitViewModel).emit(BookmarkError(error!!))
                return Unit
            }
            9 -> {
                val headers = p0 as nf.q_2
                val config = captured as AppHeadersConfig
                // Headers are added in a fixed order: app name, app version, the background-fetch
                // flag as "true" or "false", the optional fork identifier, then every extra
                // header.
                headers.L("X-Milarex-App-Name", config.appName)

                headers.L("X-Milarex-App-Version", config.appVersion)

                headers.L("X-Milarex-Background-Fetch", (config.backgroundFetch.invoke() as Boolean).toString())

                // The fork identifier header is skipped both when the provider returns null and
                // when it returns an empty string; a value such as "abc" is sent unchanged.
                val s = config.forkIdentifier.invoke() as String?
                if (s !== null) {
                    var v: String?
                    if (s.length > 0) v = s else v = null
                    if (v !== null) {
                        headers.L("X-Milarex-Propagated-Context-Routing-Any-Fork-Identifier", v)
                    }
                }

                // The extra-header map is fetched anew on every call. Each key and value must be a
                // String, or the cast throws ClassCastException partway through, after the earlier
                // headers were already added.
                for (v in (config.extraHeaders.invoke() as Map<*, *>).entries) {
                    headers.L(v.key as String, v.value as String)
                }

                return Unit
            }
            10 -> {
                p0 as G3.h_2

                // Assigns the placeholder id created from the captured image entity to f on the
                // argument.
                p0.f = createPlaceholderId(captured as CaptionedImageApiEntity)
                return Unit
            }
            11 -> {
                p0 as G3.h_2

                // The color is set before e is assigned a Y3.c_2 built with the photo view holder.
                p0.c(R.color.waf_transparent)

                p0.e = Y3.c_2(9, captured as PhotoViewHolder)
                return Unit
            }
            12 -> {
                captured as MessagesFragment

                // The pending message is sent first. r() is then called only when l0.d_2.m returns
                // a non-null value.
                captured.sendPendingMessage()
                l0.d_2.m(captured)?.r()
                return Unit
            }
            13 -> {
                captured as l3.g_2

                // Clears three discover tables in a fixed order: PostDiscoverSection,
                // ProjectDiscoverSection, then DiscoverSection. After each delete it calls H with
                // the same integer key that delete used, paired with a table emitter.
                val v = (captured.c as DiscoverDatabaseImpl).postDiscoverSectionQueries
                l0.j_2.q(v.s as t3.f_2, 1839856276, "DELETE\nFROM PostDiscoverSection")
                v.H(1839856276, TableListEmitter(25))

                val database = captured.c as DiscoverDatabaseImpl
                val v1 = database.projectDiscoverSectionQueries
                l0.j_2.q(v1.s as t3.f_2, 1965438077, "DELETE\nFROM ProjectDiscoverSection")
                v1.H(1965438077, ProjectTableListEmitter(17))

                val v2 = database.discoverSectionQueries
                l0.j_2.q(v2.s as t3.f_2, -585907756, "DELETE\nFROM DiscoverSection")
                v2.H(-585907756, TableListEmitter(4))
                return Unit
            }
            14 -> {
                // Lower 32 bits of the packed value
                val value = ((p0 as d1.j_2).a and 0xffffffffL).toInt()
                (captured as SizeObserver).heightState.g(value)
                return Unit
            }
            // Forwards the clicked node to the handler's onClick callback.
            15 -> {
                (captured as ItemClickHandler).onClick.invoke(p0 as Node)
                return Unit
            }
            16 -> {
                val candidacy = p0 as Candidacy

                // Logs the clicked candidacy, then navigates to the messages destination for its
                // id value, passing null for the last two arguments.
                Bh.c_2.a.h("onCandidacyClick() called with: candidacy = [$candidacy]")

                val navController = l0.d_2.m(captured as MessageListFragment)
                val candidacyId = candidacy.id.value
                zg.p_2.C(navController, ToMessages(candidacyId), null, null)

                return Unit
            }
            17 -> {
                // Delegates to the dropdown's selection handler with the chosen experience item.
                MitaTiaDropdownView.onItemSelected(captured as MitaTiaDropdownView, p0 as ExperienceItem)
                return Unit
            }
            18 -> {
                val error = p0 as SettingsError?
                val fragment = captured as SettingsFragment

                // Every listed error sets the dialog state from z(reason, d0()), and
                // UnexpectedError passes null as the reason. A null error matches no is-check and
                // reaches else, so it throws NoWhenBranchMatchedException, as any other
                // SettingsError subtype would.
                when (error) {
                    is FetchCurrentUserError -> fragment.dialogState.value = i1.b_2.z(error.reason, fragment.d0())
                    is UnexpectedError -> fragment.dialogState.value = i1.b_2.z(null, fragment.d0())
                    is LogoutError -> fragment.dialogState.value = i1.b_2.z(error.reason, fragment.d0())
                    is SyncPushPreferenceError -> fragment.dialogState.value = i1.b_2.z(error.reason, fragment.d0())
                    is UpdateCountryError -> fragment.dialogState.value = i1.b_2.z(error.reason, fragment.d0())
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            19 -> {
                // Returns the failure paired with the captured country entity as a value instead
                // of throwing it.
                return ErrorResult(p0 as Throwable, captured as CountryApiEntity)
            }
            20 -> {
                (captured as Gf.c_2).b()

                return Unit
            }
            21 -> {
                // A null enabled value throws NullPointerException before the callback is invoked.
                val enabled = p0 as Boolean?
                val callback = (captured as ToggleObserver).callback as ToggleCallback
                callback.invoke(enabled!!)
                return Unit
            }
            22 -> {
                val entity = p0 as CompanyDetailApiEntity?
                val companyDao = (captured as CompanySaver).companyDao as CompanyDao
                // A null detail entity throws at !! before the company DAO is asked to save
                // anything.
                companyDao.save(entity!!)
                return Unit
            }
            23 -> {
                val interests = p0 as List<*>
                // Returns the DaoTask for the interests, wrapped in Nf.c_2, as its result instead
                // of Unit.
                val task = DaoTask(captured as InterestsDao, 1, interests)
                return Nf.c_2(2, task)
            }
            24 -> {
                val items = p0 as List<*>?
                val dao = (captured as l3.r_2).t as ItemDao
                // A null list throws NullPointerException here, before c() is called on the
                // database.
                items!!
                val database = dao.database as VisitDatabase_Impl
                database.c()
                // All items are inserted between c() and l(). q() is reached only if every insert
                // succeeds, and finally always calls l(), so an insert failing partway leaves l()
                // called without q().
                try {
                    for (a in items) {
                        dao.insert(a as ItemEntity)
                    }
                    database.q()
                } finally {
                    database.l()
                }
                return Unit
            }
            25 -> {
                val project = p0 as Project
                val companyId = project.companyId

                // A project with no company id skips the query and yields
                // ProjectWithCompany(project, null) through Ef.i.l.
                return if (companyId != null) {
                    val companyDao = (captured as CompanyLoader).companyDao as CompanyDao
                    val id: Long = companyId
                    val queryPool = D2.C_2.z
                    // Prepares a one-parameter query for a company by id and binds the id at index
                    // 1. For example, companyId 42 selects the companies row whose id is 42.
                    val v = D2.E_2.a(1, "\n            SELECT *\n            FROM companies\n            WHERE id = ?\n        ")

                    v.L(id, 1)

                    // The source is built over the companies table and passed to Rf.m. Its result
                    // is mapped by a CaptureFunction with index 26 that captures this project,
                    // pairing it with the loaded company.
                    val tables = arrayOf("companies")
                    val callable = CompanyQueryCallable(companyDao, v, 0)
                    val source = D2.E_2.b(companyDao.database as VisitDatabase_Impl, false, tables, callable)
                    val first = Rf.m(source, 0)
                    val toProjectWithCompany = CaptureFunction(26, project)
                    val mapper = FunctionAdapter(17, toProjectWithCompany)
                    Rf.E_2(first, mapper, 0)
                }
                else Ef.i.l(ProjectWithCompany(project, null))
            }
            26 -> {
                val company = p0 as Company

                // This is the mapper created by branch 25, so the captured value is that branch's
                // project; a null one throws at !!.
                return ProjectWithCompany((captured as Project?)!!, company)
            }
            27 -> {
                val status = p0 as UpdatesStatus?
                val dao = (captured as UpdatesStatusSaver).dao
                status!!
                val database = dao.database as VisitDatabase_Impl
                // Unlike branch 24, b() is called before c(). q() runs only after the adapter
                // writes the status, and finally always calls l().
                database.b()
                database.c()
                try {
                    (dao.insertionAdapter as UpdatesStatusInsertionAdapter).l(status)
                    database.q()
                } finally {
                    database.l()
                }

                return Unit
            }
            28 -> {
                p0 as List<*>

                // Appends the new page to the captured list, so captured [a, b] with argument [c]
                // gives [a, b, c]; List plus returns a new list and leaves the captured one as it
                // was.
                return (captured as List<*>) + p0
            }
            else -> {
                // Any index other than 0 to 28 reaches here and pairs the captured ListRequest
                // with the list argument.
                return Pair(captured as ListRequest, p0 as List<*>)
            }
        }
    }
}
