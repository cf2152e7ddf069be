package connectionsui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.sqldelight.db.QueryResult
import app.db.AppDatabase
import app.feature.LoadConnections
import app.feature.UpdateConnectionsPrivacyStatus
import app.profile.data.GraphqlUserListSource
import app.profile.data.ProfileGraphqlSource
import app.profile.data.RemoteEventSource
import app.store.SceneDetails
import app.store.ActionStore
import graphql.AnswerConnectionRequestMutation
import graphql.GraphqlClient
import graphql.PartialUpdateProfileMutation
import graphql.ViewerUsersQuery.UserList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import privacy.PrivacyStatus

/**
 * The connections screen of the profile: its three lists (the user's connections, the connection requests and the
 * profile's impressions), each a connections-list store paging its list from the server, and who may see the user's
 * connections. Whether the impressions' privacy settings coach was closed is kept in [database].
 */
class ConnectionsViewModel(private val client: GraphqlClient, private val database: AppDatabase) : ViewModel() {
    /** Who may see the user's connections: as the connections' pages tell, then as changed here; null until known. */
    val privacyStatus = MutableStateFlow<PrivacyStatus?>(null)

    /** Whether the last change of [privacyStatus] failed: shown over the connections until the next change. */
    val privacyStatusFailed = MutableStateFlow(false)

    // The database's driver (each table's queries hold the one driver).
    private val driver = database.postQueries.driver

    /** Whether the impressions' privacy settings coach was closed (then for good); hidden until known. */
    val privacySettingCoachClosed = MutableStateFlow(true)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privacySettingCoachClosed.value = driver.executeQuery(
                null, "SELECT count(*) FROM ProfileImpressionClosePrivacySettingCoach",
                { cursor -> QueryResult.Value(cursor.next().value && cursor.getLong(0)!! > 0) }, 0,
            ).value
        }
    }

    /** Closes the privacy settings coach, and remembers it. */
    fun closePrivacySettingCoach() {
        privacySettingCoachClosed.value = true
        viewModelScope.launch(Dispatchers.IO) {
            driver.execute(null, "INSERT INTO ProfileImpressionClosePrivacySettingCoach (closedAt) VALUES (?)", 1) {
                bindLong(0, System.currentTimeMillis())
            }
        }
    }

    val connections = store(UserList.CONNECTIONS)
    val requests = store(UserList.REQUESTS)
    val impressions = store(UserList.IMPRESSIONS)

    private fun store(list: UserList): ActionStore {
        val graphql = ProfileGraphqlSource(client, 0)
        val source = GraphqlUserListSource(client, list) { privacyStatus.value = it }
        return ActionStore(graphql, source, graphql, NoEventSource, source)
    }

    /** Whether the last answer to a request failed: shown over the requests until the next answer. */
    val answerFailed = MutableStateFlow(false)

    /**
     * Accepts or rejects the request of the user [userId]; the requests load again, and after an accept the
     * connections too.
     */
    fun answer(userId: String, accept: Boolean) {
        answerFailed.value = false
        viewModelScope.launch {
            try {
                client.execute(AnswerConnectionRequestMutation(userId, accept))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                answerFailed.value = true
                return@launch
            }
            requests.dispatch(LoadConnections)
            if (accept) connections.dispatch(LoadConnections)
        }
    }

    /** Sets who may see the user's connections on the server (partialUpdateProfile), then here. */
    fun dispatch(action: UpdateConnectionsPrivacyStatus) {
        privacyStatusFailed.value = false
        viewModelScope.launch {
            try {
                client.execute(PartialUpdateProfileMutation(mapOf("connectionPrivacyStatus" to action.privacyStatus.value)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                privacyStatusFailed.value = true
                return@launch
            }
            privacyStatus.value = action.privacyStatus
        }
    }

    override fun onCleared() {
        connections.close()
        requests.close()
        impressions.close()
    }

    /** The connections-list store reads no scenes; its event source is never called. */
    private object NoEventSource : RemoteEventSource {
        override suspend fun load(entryId: String): SceneDetails = throw UnsupportedOperationException()

        override suspend fun save(entryId: String?, details: SceneDetails): String = throw UnsupportedOperationException()
    }
}
