// Stand-in for the shared SDK's service client: the server it talks to and the session state it
// sends requests for.
package graph

import shared.Config
import state.StateProvider

class SharedService(
    @JvmField val config: Config,
    @JvmField val stateProvider: StateProvider
) {
    val baseUrl: String
        get() = config.baseUrl
}
