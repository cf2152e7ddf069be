// Stand-in for a merged configuration lambda under its minified name Dd.f_2. Kind 1 (the only one
// built) configures Ktor's Logging: log lines go to the provider's logger (through GenericDelegate
// kind 0), at level INFO.
package Dd

import delegates.GenericDelegate
import delegates.HttpClientFactory
import delegates.c
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig

class f_2(@JvmField val provider: HttpClientFactory, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        check(kind == 1) { "No configuration of kind $kind" }
        val logging = receiver as LoggingConfig
        logging.c = GenericDelegate(0, provider)
        logging.level = LogLevel.INFO
    }
}
