// Stand-in for a merged configuration lambda under its minified name De.f_2. Kind 0 (the only one
// built) configures Ktor's DefaultRequest from the common header provider, an O.s_2 whose root is
// the app's ApiEnvironment: its API base URL and its app headers.
package De

import app.config.ApiEnvironment
import io.ktor.client.plugins.DefaultRequest

class f_2(@JvmField val commonHeaderProvider: O.s_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        check(kind == 0) { "No configuration of kind $kind" }
        val request = receiver as DefaultRequest.DefaultRequestBuilder
        val environment = commonHeaderProvider.root as ApiEnvironment
        request.url(environment.apiBaseUrl)
        environment.headers().forEach { (name, value) -> request.headers.append(name, value) }
    }
}
