package app.post.action

import app.sync.EntityList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The company's rows loaded by [source] as the mutation [kind] picks: 0 its posts, 1 its projects. */
class TransformedMutationFlow(private val source: Flow<EntityList>, private val kind: Int) : Flow<EditAction> {

    override suspend fun collect(collector: FlowCollector<EditAction>) {
        source.collect { rows ->
            collector.emit(
                when (kind) {
                    0 -> SetCompanyPosts(rows)
                    1 -> SetCompanyProjects(rows)
                    else -> throw IllegalStateException("TransformedMutationFlow kind $kind")
                },
            )
        }
    }
}
