// Stand-in for the shared SDK's module for the visit server: built from the platform, the server
// config, the session state, the feature flags and the analytics sink, it holds the SDK's service
// graph, its in-memory data and the dispatcher its work runs on.
package shared

import graph.SharedService
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import state.Analytics
import state.StateProvider

class SharedModule(
    @JvmField val platform: Platform,
    private val serverConfig: Config,
    @JvmField val stateProvider: StateProvider,
    @JvmField val featureFlag: FeatureFlag,
    @JvmField val analytics: Analytics
) {
    /** The services of the module's graph. */
    class Graph(@JvmField val service: SharedService)

    /** Data the SDK keeps in memory for the life of the module. */
    class DataHolder(@JvmField val data: MutableMap<String, Any?>)

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val graph: Graph = Graph(SharedService(serverConfig, stateProvider))

    /** The service requests go through. */
    @JvmField
    val primary: SharedService = graph.service

    /** The dispatcher the service's results are delivered on. */
    @JvmField
    val secondary: CoroutineDispatcher = dispatcher

    private val holder = DataHolder(ConcurrentHashMap())

    fun sharedClient(): SharedService = graph.service

    fun dataHolder(): DataHolder = holder

    fun gateway(): SharedService = graph.service

    fun config(): Config = serverConfig

    /** The dispatcher the SDK's features run on. */
    val dispatchers: CoroutineDispatcher get() = dispatcher

    /** The service the profile features read from. */
    val profileRepository: SharedService get() = graph.service

    /** Who is signed in. */
    val userRepository: StateProvider get() = stateProvider

    /** The server the SDK's REST features call. */
    val apiConfig: Config get() = serverConfig

    /** The HTTP client of the SDK's REST features. */
    val httpClient: HttpClient by lazy { HttpClient(CIO) }
}
