package pages

import config.PagingOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pagingsources.ItemMediator

/** Loads a paged list: the first page from the server, then what the local store holds. */
class PageLoader(private val factory: SourceFactory, private val options: PagingOptions, private val mediator: ItemMediator) {
    val flow: Flow<List<Any>> = flow {
        mediator.load(1, options.pageSize)
        emit(factory.source.load())
    }
}
