package repository

import api.VisitApi

/**
 * The repository of the visit server's search queries.
 */
class VisitQueryRepository(@JvmField val api: VisitApi)
