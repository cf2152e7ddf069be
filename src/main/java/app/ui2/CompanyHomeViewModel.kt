package app.ui2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.Company
import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.PostData
import app.analytics.events.ProjectId
import app.analytics.events.driver
import app.callback.AppComponent
import app.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodels.BaseViewModel

/**
 * The home tab of the company [SavedStateHandle]'s "companyId" names: reads the company and its
 * open projects from the local database. A failed read is sent as an event.
 */
class CompanyHomeViewModel(application: Application, private val handle: SavedStateHandle) : BaseViewModel(application) {

    /** Hands a screen action (such as opening a project) to the screen as an event. */
    fun dispatch(action: Any) = events.j(action)

    override fun load() {
        val companyId = handle.get<Any>("companyId")?.toString()?.toLongOrNull() ?: return
        state.j(CompanyHomeState(null, emptyList(), loading = true))
        viewModelScope.launch {
            try {
                state.j(withContext(Dispatchers.IO) { read(companyId) })
            } catch (e: Exception) {
                state.j(CompanyHomeState(null, emptyList(), loading = false))
                events.j(e)
            }
        }
    }

    private fun read(companyId: Long): CompanyHomeState {
        val component = (getApplication<Application>() as Ue.b_2).e() as AppComponent
        val driver = (component.appDatabaseProvider.get() as AppDatabase).driver
        val company = driver.executeQuery(null, "SELECT companyId, name, avatar, fontColorCode, slug FROM Company WHERE companyId = ?", { cursor ->
            app.cash.sqldelight.db.QueryResult.Value(
                if (cursor.next().value) {
                    Company(CompanyId(cursor.getLong(0)!!.toString()), cursor.getString(1)!!, cursor.getString(2)?.let(::ImageInfo), cursor.getString(3), cursor.getString(4))
                } else {
                    null
                },
            )
        }, 1) { bindLong(0, companyId) }.value
        val projects = driver.executeQuery(null, "SELECT projectId, title, lookingFor, image, isBookmarked, companyId FROM Project WHERE companyId = ? AND isOpen = 1", { cursor ->
            val rows = ArrayList<PostData>()
            while (cursor.next().value) {
                rows += PostData(ProjectId(cursor.getLong(0)!!), cursor.getString(1)!!, cursor.getString(2), cursor.getString(3)?.let(::ImageInfo), cursor.getBoolean(4)!!, CompanyId(cursor.getLong(5)!!.toString()))
            }
            app.cash.sqldelight.db.QueryResult.Value(rows)
        }, 1) { bindLong(0, companyId) }.value
        return CompanyHomeState(company, projects, loading = false)
    }
}
