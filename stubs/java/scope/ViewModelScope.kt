// Stand-in for androidx.lifecycle's viewModelScope (a CloseableCoroutineScope) under the name the
// Java view models import: the served scope of a ViewModel.
package scope

import kotlinx.coroutines.CoroutineScope

class ViewModelScope(scope: CoroutineScope) : CoroutineScope by scope
