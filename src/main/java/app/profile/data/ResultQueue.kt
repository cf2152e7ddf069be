package app.profile.data

import kotlinx.coroutines.channels.Channel

/** A queue of results handed from one screen to another. */
typealias ResultQueue = Channel<Any>
