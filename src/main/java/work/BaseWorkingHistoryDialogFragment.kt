package work

import androidx.lifecycle.ViewModelProvider
import factories.ViewModelFactories
import wd.BaseDialogFragment

/**
 * Hilt's generated base of the working history dialog (the processor's output is not in the
 * sources): the dialog injects nothing, and its view models come from the app's view-model component.
 */
abstract class BaseWorkingHistoryDialogFragment : BaseDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
