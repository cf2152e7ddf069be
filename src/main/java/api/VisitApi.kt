package api

import data.ServiceStatus
import retrofit2.Call
import retrofit2.http.GET

/**
 * The Retrofit service of the visit server (https://www.service.example). Methods are added as the
 * screens that call them come into the build.
 */
interface VisitApi {
    /** Whether the service is under maintenance, and the message to show while it is. */
    @GET("api/v1/service_status")
    suspend fun getServiceStatus(): ServiceStatus

    /** The A/B test groups the user is in: test name to group. */
    @GET("api/v1/ab_tests")
    fun getAbTests(): Call<Map<String, String>>
}
