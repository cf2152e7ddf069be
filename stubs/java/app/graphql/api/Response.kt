// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.ApolloResponse under an invented
// name: the served class, and its all-fields constructor (private in Apollo 4) through its Builder.
package app.graphql.api

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.exception.ApolloException
import java.util.UUID

typealias Response<D> = ApolloResponse<D>

fun <D : OperationData> Response(
    requestUuid: UUID,
    operation: Operation<D>,
    data: D?,
    errors: List<Error>?,
    exception: ApolloException?,
    extensions: Map<String, Any?>,
    executionContext: ExecutionContext,
    isLast: Boolean,
): ApolloResponse<D> = ApolloResponse.Builder(operation, requestUuid)
    .data(data)
    .errors(errors)
    .exception(exception)
    .extensions(extensions)
    .addExecutionContext(executionContext)
    .isLast(isLast)
    .build()
