// Stand-in for Hilt's DefaultViewModelFactories under its minified name i1.b_2: s() is
// getActivityFactory, which lets the activity component build the Hilt view models and leaves the
// others to the default factory; x() is getFragmentFactory, the same for a fragment's view models.
// R8 merged into it: z(reason, context), the message of an error dialog (the reason, or a general
// one).
package i1

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.FactoryEntryPoint

object b_2 {
    @JvmStatic
    fun z(reason: String?, context: Context): String = reason ?: context.getString(com.milarex.android.visit.R.string.error_general)

    @JvmStatic
    fun s(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val entryPoint = (activity as Ue.b_2).e() as FactoryEntryPoint
        return entryPoint.viewModelKeysFactory().fromActivity(activity, delegateFactory)
    }

    @JvmStatic
    fun x(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        s(fragment.requireActivity(), delegateFactory)
}
