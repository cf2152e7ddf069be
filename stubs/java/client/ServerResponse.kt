// Stand-in for io.ktor.client.statement.HttpResponse under an invented name, as the retry rules of
// app.retry read it: wraps the served response; status() is its status.
package client

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

class ServerResponse(@JvmField val response: HttpResponse) {
    fun status(): HttpStatusCode = response.status
}
