/*
 * Queries the page after prevEndCursor through pagingClient and collects the results with D_2,
 * which receives the page index, this store and the producer scope.
 */
package app.feature

import app.graphql.models.PageRequest
import app.store.ActionStore
import app.util4.Argument
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.D_2

private suspend fun ActionStore.loadNextPage(
        prevEndCursor: String,
        pageIndex: Int,
        scope: ProducerScope<Mutation>
) {
    pagingClient.client.query(PageRequest(after = Argument.Provided(prevEndCursor)))
            .collect(D_2(pageIndex, 1, this, scope))
}
