/*
 * A single callback class serving several roles. Each instance keeps two captured values, first
 * and second, and each method casts them to the types that role needs. The roles are: Epoxy bind
 * and click hooks that forward to static controller helpers; a database function that loads a
 * batch of events and attaches their metadata; a component creator that builds a version entry
 * from app info; and task steps that record remote-config fetch status, chain a fetch, handle a
 * realtime connection result, or cache a config container. A mismatch between kind and the
 * captured values throws ClassCastException.
 */
package app.ui2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import app.occupation.VersionExtractorLambda
import com.airbnb.epoxy.B_2
import com.airbnb.epoxy.b0_2
import com.google.firebase.FirebaseCommonRegistrar
import com.milarex.android.visit.company.ui.home.CompanyHomeValueController
import com.milarex.android.visit.post.ui.post.PostController
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityController
import com.milarex.android.visit.project.ui.ProjectController
import container.DependencyContainer
import deferred.DeferredHandler
import deferred.ProvidedValue
import eventstore.DatabaseFunction
import eventstore.EventMetadata
import eventstore.EventStore
import eventstore.PersistedEvent
import features.FeatureExpandModel
import v9.FeatureExpandView
import kotlin.jvm.internal.Ref
import posts.PostRowHolder
import posts.PostRowModel
import priorities.Priority
import profiles.Opportunity
import projects.ConversionDatabase
import projects.ProjectRowHolder
import registrar.ComponentCreator
import remoteconfig.ConfigCacheClient
import remoteconfig.ConfigContainer
import remoteconfig.ConfigMetadata
import remoteconfig.FetchHandler
import remoteconfig.RealtimeHttpClient
import remoteconfigerrors.ServerException
import remoteconfigerrors.ThrottledException
import selection.SelectableItemModel
import app.profile.ui2.SelectableItemView
import tasks.ContinuationStep
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskResults
import transport.TransportInfo
import versions.LibraryVersionEntry
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

// kind selects which of the captured callbacks this instance runs.
class DelegatingCallback(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : b0_2, DatabaseFunction, ComponentCreator, SuccessStep, ContinuationStep, DeferredHandler {

    /**
     * Kind 2 binds posts, kind 3 binds opportunities, and any other kind binds projects. The
     * captured values are passed ahead of the model, the holder and the position.
     */
    fun onModelBound(position: Int, model: B_2, item: Any?) {
        when (kind) {
            2 -> {
                val postModel = model as PostRowModel
                val postHolder = item as PostRowHolder
                PostController.bindItem(first as Ref.ObjectRef<*>, second as PostController, postModel, postHolder, position)
            }
            3 -> {
                val selectableModel = model as SelectableItemModel
                val selectableView = item as SelectableItemView
                ProfileOpportunityController.bindItem(first as ProfileOpportunityController, second as Opportunity, selectableModel, selectableView, position)
            }
            else -> {
                val projectModel = model as ConversionDatabase
                val projectHolder = item as ProjectRowHolder
                ProjectController.bindItem(first as ProjectController, second as String, projectModel, projectHolder, position)
            }
        }
    }

    /**
     * Loads up to loadBatchSize events at transportInfo's own priority, then tops up from the
     * other priorities, in Priority.values() order, using only the room that is left. For example,
     * with a batch size of 100 and 70 own-priority events, the next priority is asked for 30; once
     * the list holds 100, the loop stops.
     */
    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = first as EventStore
        val config = store.config
        val limit = config.loadBatchSize
        val transportInfo = second as TransportInfo
        val list = store.loadEvents(database, transportInfo, limit)
        for (priority in Priority.values()) {
            // The own priority was already loaded above, so it is skipped here.
            if (priority != transportInfo.priority) {
                val size = list.size
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, transportInfo.withPriority(priority), remaining))
            }
        }
        // Groups metadata rows by event ID so that each event can be rebuilt once.
        val map = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a comma-separated ID list; IDs 4, 7 and 9 give "event_id IN (4,7,9)".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as PersistedEvent).id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                var set = map[id]
                if (set == null) {
                    set = HashSet()
                    map[id] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close()
        }
        // A list iterator lets each event with metadata be replaced in place, keeping the order.
        // Events with no metadata rows stay as loaded.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            if (!map.containsKey(event.id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            val id = event.id
            for (metadata in map[id]!!) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val built = eventBuilder.build()
            // The rebuilt event keeps its original ID and transport context.
            iterator.set(PersistedEvent(id, event.transportContext, built))
        }
        return list
    }

    /**
     * The kind of the captured extractor picks the value: 15 gives the target SDK, 16 the minimum
     * SDK, 17 a device-type label, and any other kind the installer package passed through
     * FirebaseCommonRegistrar.a. A missing applicationInfo or installer yields an empty value. The
     * result pairs first, as a String, with that value.
     */
    override fun create(container: DependencyContainer): Any {
        val context = container.get(Context::class.java) as Context
        val value: String
        when ((second as VersionExtractorLambda).kind) {
            15 -> {
                val applicationInfo = context.applicationInfo
                value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            16 -> {
                val applicationInfo = context.applicationInfo
                value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            17 -> {
                // Features are tested in this order, so a device reporting several gets the
                // earliest match.
                value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return LibraryVersionEntry(first as String, value)
    }

    /**
     * Runs first and then second, both with the same provider.
     */
    override fun handle(provider: ProvidedValue) {
        (first as DeferredHandler).handle(provider)
        (second as DeferredHandler).handle(provider)
    }

    override fun k(model: B_2, item: Any?, view: View, position: Int) {
        val expandModel = model as FeatureExpandModel
        val expandView = item as FeatureExpandView
        // Forwards a value click, with its model, view and position, to the captured controller
        // and handler.
        CompanyHomeValueController.onValueClick(first as CompanyHomeValueController, second as CompanyValueHandler, expandModel, expandView, view, position)
    }

    override fun continueWith(task: PendingTask): Any? {
        return when (kind) {
            6 -> {
                val fetchHandler = first as FetchHandler
                val fetchTime = second as Date
                // On success it stores status -1 and the fetch time. A throttled failure stores 2,
                // and any other failure stores 1. A failure with no exception writes nothing, and
                // the task is returned unchanged in every case.
                if (task.isSuccessful()) {
                    val metadata = fetchHandler.metadata
                    // Written under the metadata lock so that the status and the time land
                    // together with respect to other holders of that lock.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val e = task.getException()
                    if (e != null) {
                        if (e is ThrottledException) {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                task
            }
            7 -> {
                // Chains a new fetch with 0L and the captured headers.
                val headers = second as HashMap<*, *>
                (first as FetchHandler).fetch(task, 0L, headers)
            }
            else -> {
                val client = first as RealtimeHttpClient
                val connectionTask = second as PendingTask
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task becomes an IOException, so it takes the logging
                    // path and leaves responseCode null, which counts as retryable.
                    if (!connectionTask.isSuccessful()) {
                        throw IOException(connectionTask.getException())
                    }
                    // Set while the connection is in use and cleared in finally, whatever the
                    // outcome.
                    synchronized(client) {
                        client.httpConnectionRunning = true
                    }
                    connection = connectionTask.getResult() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    // On 200 the retry count is reset to 8 and the backoff is cleared before
                    // listening for auto-refresh.
                    if (code == 200) {
                        synchronized(client) {
                            client.retriesRemaining = 8
                        }
                        client.metadata.setRealtimeBackoffMetadata(0, ConfigMetadata.NO_BACKOFF_TIME)
                        client.startAutoRefresh(connection).listen()
                    }
                } catch (e: IOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    RealtimeHttpClient.closeConnection(connection)
                    synchronized(client) {
                        client.httpConnectionRunning = false
                    }
                    // No response code at all, or a status that isStatusCodeRetryable accepts,
                    // moves the backoff time to now.
                    val retryable = responseCode == null || RealtimeHttpClient.isStatusCodeRetryable(responseCode)
                    if (retryable) {
                        val currentTimeMillis = System.currentTimeMillis()
                        client.updateBackoffTime(Date(currentTimeMillis))
                    }
                    // Only a non-retryable, non-200 status is reported as an error, with a 403
                    // message parsed from the error stream. Every other case, including a 200
                    // whose listening has ended, schedules a retry after the backoff.
                    if (!retryable && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        val errorMessage = if (responseCode == 403) RealtimeHttpClient.parseForbiddenErrorMessage(connection!!.errorStream) else message
                        client.propagateErrors(ServerException(responseCode!!, 0, errorMessage))
                    } else {
                        client.retryWhenBackoffEnds()
                    }
                }
                // Once the finally block has run, this branch completes with a null result.
                TaskResults.forResult(null)
            }
        }
    }

    /**
     * The incoming value is not used. The container is cached as a completed task under the cache
     * client's lock, and a separate completed task with the same container is returned.
     */
    override fun onSuccess(o: Any?): PendingTask {
        val cacheClient = first as ConfigCacheClient
        val configContainer = second as ConfigContainer
        synchronized(cacheClient) {
            cacheClient.cachedTask = TaskResults.forResult(configContainer)
        }
        return TaskResults.forResult(configContainer)
    }
}
