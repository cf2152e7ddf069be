// Stand-in for Hilt's DefaultViewModelFactories under its minified name i1.b_2: s() is
// getActivityFactory, which lets the activity component build the Hilt view models and leaves the
// others to the default factory.
package i1

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import viewmodels.FactoryEntryPoint

object b_2 {
    @JvmStatic
    fun s(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val entryPoint = (activity as Ue.b_2).e() as FactoryEntryPoint
        return entryPoint.viewModelKeysFactory().fromActivity(activity, delegateFactory)
    }
}
