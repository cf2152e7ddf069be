// Stand-in for the members of Ktor's LoggingConfig (ff.i) under their minified names, as
// delegates.HttpClientPluginConfigurator sets them: c is the logger (an ff.f_2, handed on as Ktor's
// Logger) and d the level, as the ordinal of LogLevel (1 is HEADERS).
package delegates

import ff.f_2
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

private class MinifiedLogger(val target: f_2) : Logger {
    override fun log(message: String) = target.g(message)
}

var LoggingConfig.c: f_2?
    get() = (logger as? MinifiedLogger)?.target
    set(value) {
        if (value != null) logger = MinifiedLogger(value)
    }

var LoggingConfig.d: Int
    get() = level.ordinal
    set(value) {
        level = LogLevel.entries[value]
    }
