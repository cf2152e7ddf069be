package graphql

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation

/**
 * A response that carried data. Field errors the server reported beside the data are kept in
 * [errors]; a response without data is thrown as an exception by GraphqlClient instead.
 */
data class GraphqlResponse<D : Operation.Data>(
    val data: D,
    val errors: List<Error>,
)
