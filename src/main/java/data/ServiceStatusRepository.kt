package data

import api.VisitApi

/** Asks the server whether the service is available or under maintenance. */
class ServiceStatusRepository(private val api: VisitApi) {
    suspend fun fetchStatus(): ServiceStatus = api.getServiceStatus()
}
