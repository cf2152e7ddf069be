// Stand-in for io.ktor.client.plugins.HttpTimeoutCapability under an invented name: CAPABILITY is
// the engine capability of request timeouts.
package retry

import io.ktor.client.plugins.HttpTimeoutCapability

object WorkFields {
    @JvmField
    val CAPABILITY: Any = HttpTimeoutCapability
}
