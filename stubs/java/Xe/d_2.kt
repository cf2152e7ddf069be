// Stand-in for io.ktor.client.HttpClient under its minified name Xe.d_2; d_2(engine, config,
// manageEngine) builds it from the wrapped config of Xe.g_2. The served public constructor leaves
// the engine to its owner, so manageEngine is always false here.
package Xe

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

typealias d_2 = HttpClient

fun d_2(engine: HttpClientEngine, config: g_2, manageEngine: Boolean): HttpClient = HttpClient(engine, config.config)
