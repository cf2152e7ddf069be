// Stand-in for io.ktor.client.engine.HttpClientEngine under its minified name bf.h_2.
package bf

typealias h_2 = io.ktor.client.engine.HttpClientEngine
