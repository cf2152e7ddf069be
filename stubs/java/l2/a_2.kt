// Stand-in for Ktor's io.ktor.http.URLBuilder under its minified name l2.a_2: f(url) parses a URL
// string into a builder (URLBuilder(url)), b() builds the nf.K_2 Url. R8 merged SQLDelight's flow
// extensions into the same name: F(query) is asFlow(), z(flow, context) mapToList(context).
package l2

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

import io.ktor.http.URLBuilder

class a_2 private constructor(private val builder: URLBuilder) {
    fun b(): nf.K_2 = nf.K_2(builder.build())

    companion object {
        @JvmStatic
        fun f(url: String): a_2 = a_2(URLBuilder(url))

        @JvmStatic
        fun <T : Any> F(query: Query<T>): Flow<Query<T>> = query.asFlow()

        @JvmStatic
        fun <T : Any> z(flow: Flow<Query<T>>, context: CoroutineContext): Flow<List<T>> = flow.mapToList(context)
    }
}
