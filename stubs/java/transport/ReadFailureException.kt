// Stand-in for io.ktor.client.network.sockets.SocketTimeoutException under an invented name.
package transport

typealias ReadFailureException = io.ktor.client.network.sockets.SocketTimeoutException
