package push

import api.VisitApi
import visitsource.VisitSource

/**
 * The user's push preference: the server's copy through the API and the local copy in the visit
 * source.
 */
class PushPreferenceSource(@JvmField val api: VisitApi, @JvmField val source: VisitSource)
