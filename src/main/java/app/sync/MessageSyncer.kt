package app.sync

import api.RemoteApi

/** The sync of a candidacy's messages: the API they are fetched from. */
class MessageSyncer(@JvmField val api: RemoteApi)
