// Stand-in for io.ktor.client.network.sockets.ConnectTimeoutException under an invented name.
package transport

typealias ConnectFailureException = io.ktor.client.network.sockets.ConnectTimeoutException
