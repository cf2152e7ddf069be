package api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's REST service with the dispatcher its calls run on. */
class RemoteApi(@JvmField val service: VisitApi, @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO)
