// Stand-in for io.ktor.client.statement.HttpStatement under its minified name kf.j_2: c() is
// execute(), which sends the request and returns the response with its body read.
package kf

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class j_2(builder: if_.d_2, client: HttpClient) {
    private val statement = HttpStatement(builder.builder, client)

    suspend fun c(): HttpResponse = statement.execute()
}
