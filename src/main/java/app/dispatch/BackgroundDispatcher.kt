package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the stores run their blocking work. */
class BackgroundDispatcher(val context: CoroutineContext = Dispatchers.IO)
