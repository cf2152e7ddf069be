// Stand-in for retrofit2.Retrofit.Builder under the name the app's DI builds, handing on to the
// served builder. The base URL the app names is passed through ServerSetting.resolve so the services
// talk to the local replacement server.
package client

import http.HttpClient
import localserver.ServerSetting
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class ServiceBuilder(@JvmField val kind: Int) {
    private val builder = Retrofit.Builder()

    var client: HttpClient? = null
        set(value) {
            field = value
            if (value != null) {
                builder.client(value.client)
            }
        }

    fun addCallAdapterFactory(factory: CallAdapter.Factory): ServiceBuilder {
        builder.addCallAdapterFactory(factory)
        return this
    }

    fun addConverterFactory(factory: Converter.Factory): ServiceBuilder {
        builder.addConverterFactory(factory)
        return this
    }

    fun baseUrl(url: String): ServiceBuilder {
        val resolved = ServerSetting.resolve(url)
        builder.baseUrl(if (resolved.endsWith("/")) resolved else "$resolved/")
        return this
    }

    fun build(): Retrofit = builder.build()
}
