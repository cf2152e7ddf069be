package domain

import api.VisitApi
import config.SharedConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Fetches the user's A/B-test variants from the server into the shared config. */
class AbTestConfig(private val api: VisitApi, private val sharedConfig: SharedConfig) {
    /** Starts the request and returns at once; the answer lands in the shared config. */
    fun fetch() {
        api.getAbTests().enqueue(object : Callback<Map<String, String>> {
            override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                response.body()?.let { sharedConfig.update(it) }
            }

            override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                timber.log.Timber.w(t, "A/B-test config not fetched")
            }
        })
    }
}
