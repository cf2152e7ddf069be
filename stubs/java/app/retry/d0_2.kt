// Stand-in for io.ktor.client.plugins.ResponseException under its minified name app.retry.d0_2 (its
// minified members are declared where the caller is, app/session/ResponseExceptionMembers.kt).
package app.retry

typealias d0_2 = io.ktor.client.plugins.ResponseException
