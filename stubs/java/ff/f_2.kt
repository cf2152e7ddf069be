// Stand-in for io.ktor.client.plugins.logging.Logger under its minified name ff.f_2: g(message)
// is log(message).
package ff

interface f_2 {
    fun g(message: String)
}
