package app.sync

import kotlin.reflect.KClass

/** Identifies a form being saved: its class and its mode. */
data class SyncKey(val formClass: KClass<*>, val mode: Any)
