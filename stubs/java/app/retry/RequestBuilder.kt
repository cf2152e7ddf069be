// Stand-in for io.ktor.client.plugins.HttpRetryModifyRequestContext under an invented name.
package app.retry

typealias RequestBuilder = io.ktor.client.plugins.HttpRetryModifyRequestContext
