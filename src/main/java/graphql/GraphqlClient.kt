package graphql

import auth.AuthInterceptor
import app.auth.AccountProvider
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.cache.normalized.optimisticUpdates
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.NoDataException
import com.apollographql.apollo.network.okHttpClient
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import localserver.ServerSetting
import okhttp3.OkHttpClient

/**
 * The app's GraphQL client: hands its operations to Apollo's client, which sends them to [endpoint]
 * signed with the session's access token and keeps their results in a normalized in-memory cache,
 * whose records are keyed by the key fields the schema types declare (User by id, Profile by
 * userId, the experience types by uuid). Failures surface as Apollo's exceptions: network errors
 * as ApolloNetworkException, non-2xx answers as ApolloHttpException, answers without data as
 * ApolloGraphQLException (NoDataException when no error was given either).
 */
class GraphqlClient(endpoint: String, accountProvider: AccountProvider) {
    val apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl(ServerSetting.resolve(endpoint))
        .okHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(accountProvider)).build())
        .normalizedCache(MemoryCacheFactory(), TypePolicyCacheKeyGenerator)
        .build()

    // Signals every successful mutation, so watched queries fetch again; a watcher still fetching
    // gets one signal for the mutations meanwhile, and holds up no other.
    private val mutations = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Sends [operation] to the server; the answer is written to the cache. */
    suspend fun <D : Operation.Data> execute(operation: Operation<D>): GraphqlResponse<D> = execute(operation, call(operation))

    /**
     * Sends [mutation]. A non-null [optimisticData] shows in the cache at once, until the answer
     * replaces it or a failure rolls it back.
     */
    suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>, optimisticData: D?): GraphqlResponse<D> =
        execute(mutation, apolloClient.mutation(mutation).let { if (optimisticData == null) it else it.optimisticUpdates(optimisticData) })

    private suspend fun <D : Operation.Data> execute(operation: Operation<D>, call: ApolloCall<D>): GraphqlResponse<D> {
        val response = call.fetchPolicy(FetchPolicy.NetworkOnly).execute()
        val data = response.data
            ?: throw response.exception ?: response.errors?.firstOrNull()?.let(::ApolloGraphQLException) ?: NoDataException(null)
        if (operation is Mutation<*>) {
            mutations.tryEmit(Unit)
        }
        return GraphqlResponse(data, response.errors.orEmpty())
    }

    /** The data of [query], from the cache when it holds all of it, else from the server. */
    suspend fun <D : Query.Data> query(query: Query<D>): D =
        apolloClient.query(query).fetchPolicy(FetchPolicy.CacheOnly).execute().data ?: execute(query).data

    /**
     * The data of [query], read once on collection and fetched again after each mutation this client
     * sends. A failed fetch ends the flow with its exception.
     */
    fun <D : Query.Data> watch(query: Query<D>): Flow<D> = flow {
        emit(query(query))
        mutations.collect { emit(execute(query).data) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <D : Operation.Data> call(operation: Operation<D>): ApolloCall<D> = when (operation) {
        is Query<*> -> apolloClient.query(operation as Query<Query.Data>)
        is Mutation<*> -> apolloClient.mutation(operation as Mutation<Mutation.Data>)
        else -> throw IllegalArgumentException("Not a query or a mutation: ${operation.name()}")
    } as ApolloCall<D>
}
