// Stand-in for io.ktor.client.plugins.logging.LoggingConfig under its minified name ff.i (its
// minified members c and d are declared where the callers are, delegates/LoggingConfigMembers.kt).
package ff

typealias i = io.ktor.client.plugins.logging.LoggingConfig
