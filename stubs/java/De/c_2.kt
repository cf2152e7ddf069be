// Stand-in for the log service's error under its minified name De.c_2: the server answered the log
// event with an error status (e.g. 422 for an event it can't accept).
package De

import io.ktor.http.HttpStatusCode

class c_2(@JvmField val status: HttpStatusCode, cause: Throwable) : Exception("Log event rejected: $status", cause)
