package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Hilt's DefaultViewModelFactories for fragments: the activity component builds the Hilt view models. */
object ViewModelFactories {
    @JvmStatic
    fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = i1.b_2.x(fragment, delegate)

    @JvmStatic
    fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = i1.b_2.x(fragment, delegate)
}
