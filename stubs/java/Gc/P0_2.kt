// Stand-in for a suspend lambda under its minified name Gc.P0_2: re-selecting the search tab loads
// the search's results again.
package Gc

import kotlinx.coroutines.CoroutineScope
import search.SearchViewModel
import kotlin.coroutines.Continuation

class P0_2(@JvmField val viewModel: SearchViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
