// Stand-in for io.ktor.client.plugins.ResponseException under an invented package.
package errors

typealias ResponseException = io.ktor.client.plugins.ResponseException
