// Stand-in for io.ktor.client.request.HttpRequest under an invented name.
package http

typealias SentRequest = io.ktor.client.request.HttpRequest
