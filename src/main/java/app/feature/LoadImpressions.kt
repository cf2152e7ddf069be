/*
 * Runs ImpressionsQuery through source.client and collects its results with a VariantCollector
 * bound to this store and the producer scope.
 */
package app.feature

import app.common.VariantCollector
import app.graphql.models.ImpressionsQuery
import app.store.ActionStore
import kotlinx.coroutines.channels.ProducerScope

suspend fun ActionStore.loadImpressions(scope: ProducerScope<Mutation>) {
    source.client.query(ImpressionsQuery())
            .collect(VariantCollector(this, 29, scope))
}
