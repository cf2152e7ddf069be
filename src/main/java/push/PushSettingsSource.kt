package push

import visitsource.VisitSource

/**
 * The push settings kept in the local visit source.
 */
class PushSettingsSource(@JvmField val source: VisitSource)
