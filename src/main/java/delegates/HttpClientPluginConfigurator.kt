/*
 * Configures an HTTP client in two stages. Kind 0 sets the config's g and installs two plugins,
 * and the second plugin's block is a kind 1 instance. Kind 1 installs a GenericDelegate that
 * writes to the provider as the logging plugin's c, and sets d to 1.
 */
package delegates

import Xe.g_2
import config.PluginConfigBlock
import app.retry.P_2
import ff.i

/**
 * Kind 0 configures the HTTP client, any other kind configures its logging plugin.
 */
class HttpClientPluginConfigurator(
    val provider: HttpClientFactory,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val config = receiver as g_2
                config.g = true
                config.a(P_2.f, PluginConfigBlock(17))
                config.a(ff.l_2.e, HttpClientPluginConfigurator(provider, 1))
            }
            else -> {
                val logging = receiver as i
                logging.c = GenericDelegate(0, provider)
                logging.d = 1
            }
        }
    }
}
