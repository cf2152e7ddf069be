package settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import api.VisitApi
import app.country.SyncPushPreferenceError
import app.settings.PushState
import app.ui.util2.UiHelpers
import com.milarex.android.visit.R
import dao.PushPreferenceDao
import dao.PushPreferenceSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * The user's push notification settings: fetched from the server into [dao], shown from what the
 * DAO holds, and each change written to both.
 */
class PushPreferences(private val api: VisitApi, private val dao: PushPreferenceDao) {
    /** The stored settings, ordered by id. */
    var settings by mutableStateOf(emptyList<PushPreferenceSetting>())
        private set

    val state get() = PushState(settings.map { PushState.Preference(it.name, it.isEnabled) })

    /** Stores the server's settings; while it can't be reached, the stored ones are shown. */
    suspend fun load() {
        try {
            val fetched = api.getPushPreferenceSettings().await()
            withContext(Dispatchers.IO) {
                dao.insert(fetched.map { PushPreferenceSetting(it.id, it.name, it.description, it.enabled, it.updatedAt) })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        settings = withContext(Dispatchers.IO) { dao.getAll() }
    }

    /** Turns setting [id] on or off, stored then on the server; a refused change is undone and returned. */
    suspend fun setEnabled(id: Long, enabled: Boolean): SyncPushPreferenceError? {
        store(id, enabled)
        return try {
            api.updatePushPreferenceSetting(id, enabled).await()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            store(id, !enabled)
            SyncPushPreferenceError(e)
        }
    }

    private suspend fun store(id: Long, enabled: Boolean) {
        settings = withContext(Dispatchers.IO) {
            dao.setEnabled(id, enabled)
            dao.getAll()
        }
    }
}

/** The push notification row of [viewModel] (while there are settings); it opens their dialog. */
@Composable
fun PushPreferenceRow(viewModel: SettingsEventHandlerImpl) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    UiHelpers.PushPreferenceList(viewModel.push.state) { showPushPreferences(view, scope, viewModel) }
}

/** The settings with a check each; a refused change is unchecked again and goes to the view model's errors. */
private fun showPushPreferences(view: View, scope: CoroutineScope, viewModel: SettingsEventHandlerImpl) {
    val push = viewModel.push
    val settings = push.settings
    val checked = settings.map { it.isEnabled }.toBooleanArray()
    lateinit var dialog: AlertDialog
    dialog = AlertDialog.Builder(view.context)
        .setTitle(R.string.settings_push_title)
        .setMultiChoiceItems(settings.map { it.name }.toTypedArray(), checked) { _, which, enabled ->
            scope.launch {
                val error = push.setEnabled(settings[which].id, enabled) ?: return@launch
                checked[which] = !enabled
                dialog.listView.setItemChecked(which, !enabled)
                viewModel.errors.tryEmit(error)
            }
        }
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
