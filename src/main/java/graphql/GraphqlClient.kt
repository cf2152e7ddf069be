package graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.NoDataException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import localserver.ServerSetting
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

/**
 * Sends the app's GraphQL operations to the server as JSON POST requests and parses the answers
 * with the operations' own adapters. Failures surface as Apollo's exceptions: network errors as
 * ApolloNetworkException, non-2xx answers as ApolloHttpException, answers without data as
 * ApolloGraphQLException (or NoDataException when no error was given either).
 */
class GraphqlClient(
    private val httpClient: OkHttpClient,
    endpoint: String,
    private val customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty,
) {
    private val url = ServerSetting.resolve(endpoint)

    // Signals every successful mutation, so watched queries fetch again.
    private val mutations = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun <D : Operation.Data> execute(operation: Operation<D>): GraphqlResponse<D> {
        val response = withContext(Dispatchers.IO) { send(operation) }
        if (operation is Mutation<*>) {
            mutations.tryEmit(Unit)
        }
        return response
    }

    /** The data of [query]; field errors beside the data are ignored. */
    suspend fun <D : Query.Data> query(query: Query<D>): D = execute(query).data

    /**
     * The data of [query], fetched once on collection and again after each mutation this client
     * sends. A failed fetch ends the flow with its exception.
     */
    fun <D : Query.Data> watch(query: Query<D>): Flow<D> = flow {
        emit(query(query))
        mutations.collect { emit(query(query)) }
    }

    private fun <D : Operation.Data> send(operation: Operation<D>): GraphqlResponse<D> {
        val body = Buffer()
        BufferedSinkJsonWriter(body).use { writer -> operation.composeJsonRequest(writer, customScalarAdapters) }
        val request = Request.Builder()
            .url(url)
            .header("X-APOLLO-OPERATION-NAME", operation.name())
            .header("X-APOLLO-OPERATION-ID", operation.id())
            .post(body.readByteArray().toRequestBody(JSON))
            .build()
        val call = httpClient.newCall(request)
        val httpResponse = try {
            call.execute()
        } catch (e: IOException) {
            throw ApolloNetworkException("Failed to execute GraphQL http network request", e)
        }
        httpResponse.use {
            val source = it.body?.source()
            if (!it.isSuccessful || source == null) {
                throw ApolloHttpException(
                    it.code,
                    it.headers.map { (name, value) -> HttpHeader(name, value) },
                    null,
                    "Http request failed with status code `${it.code}`",
                    null,
                )
            }
            val parsed = operation.parseResponse(source.jsonReader(), null, customScalarAdapters, null)
            parsed.exception?.let { exception -> throw exception }
            val data = parsed.data
            if (data == null) {
                val errors = parsed.errors
                throw if (errors.isNullOrEmpty()) NoDataException(null) else ApolloGraphQLException(errors)
            }
            return GraphqlResponse(data, parsed.errors.orEmpty())
        }
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
