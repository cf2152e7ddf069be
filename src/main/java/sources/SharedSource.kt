package sources

import graph.SharedService
import kotlinx.coroutines.CoroutineDispatcher
import shared.Config

/**
 * A data source of the shared SDK: requests go through the gateway to the configured server and run
 * on the dispatcher.
 */
class SharedSource(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val gateway: SharedService,
    @JvmField val config: Config,
    @JvmField val kind: Int
)
