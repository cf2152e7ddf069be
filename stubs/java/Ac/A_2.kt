// Stand-in for a merged configuration lambda under its minified name Ac.A_2. Kind 21 (the only one
// built) has Ktor's content negotiation read and write JSON, ignoring unknown fields.
package Ac

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class A_2(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        check(kind == 21) { "No configuration of kind $kind" }
        (receiver as ContentNegotiationConfig).json(Json { ignoreUnknownKeys = true })
    }
}
