// Stand-in for io.ktor.client.HttpClient under an invented name.
package client

typealias ApiClient = io.ktor.client.HttpClient
