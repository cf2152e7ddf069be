// Stand-in for io.ktor.client.plugins.HttpRequestTimeoutException under an invented name.
package app.retry

typealias RequestAbortedException = io.ktor.client.plugins.HttpRequestTimeoutException
