// Stand-in for io.ktor.client.statement.bodyAsText under an invented package: the response body as
// text, decoded with the response's charset or else fallbackCharset.
package httpresponse

import io.ktor.client.statement.HttpResponse
import java.nio.charset.Charset
import io.ktor.client.statement.bodyAsText as ktorBodyAsText

suspend fun HttpResponse.bodyAsText(fallbackCharset: Charset): String = ktorBodyAsText(fallbackCharset)
