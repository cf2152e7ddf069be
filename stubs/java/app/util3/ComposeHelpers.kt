// Stand-in for Ktor's engine call (HttpClientEngine.execute) under an invented name: execute(engine,
// call) runs the call's request data on the engine and returns the response data. Second role:
// Panel, the design system's filled box (Compose foundation's Box over a background colour).
package app.util3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wds.button.BackgroundColor
import app.network.engine.ClosableEngine
import io.ktor.client.engine.HttpClientEngine
import io.ktor.utils.io.InternalAPI
import requests.EngineCall

object ComposeHelpers {
    @OptIn(InternalAPI::class)
    @JvmStatic
    suspend fun execute(engine: ClosableEngine?, call: EngineCall?): Any? =
        (engine as HttpClientEngine).execute(call!!.data)

    @Composable
    fun Panel(modifier: Modifier, background: BackgroundColor, content: @Composable BoxScope.() -> Unit) {
        Box(modifier.background(background.color), content = content)
    }
}
