// Stand-in for Ktor's engine call (HttpClientEngine.execute) under an invented name: execute(engine,
// call) runs the call's request data on the engine and returns the response data.
package app.util3

import app.network.engine.ClosableEngine
import io.ktor.client.engine.HttpClientEngine
import io.ktor.utils.io.InternalAPI
import requests.EngineCall

object ComposeHelpers {
    @OptIn(InternalAPI::class)
    @JvmStatic
    suspend fun execute(engine: ClosableEngine?, call: EngineCall?): Any? =
        (engine as HttpClientEngine).execute(call!!.data)
}
