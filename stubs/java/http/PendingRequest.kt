// Stand-in for io.ktor.client.request.HttpRequestBuilder under an invented name.
package http

typealias PendingRequest = io.ktor.client.request.HttpRequestBuilder
