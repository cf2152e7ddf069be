// Stand-in for a minified class that R8 merged several library roles into, under the name the app
// uses. Kind 12 is Hilt's InternalFactoryFactory (first: the view-model keys, second: the
// view-model component builder): fromActivity() wraps the default factory in a Hilt view-model
// factory. Other kinds are API descriptors of the sign-in client (first: the client builder,
// second: the API name).
package composite

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import builders.ScopedBuilder
import providers.ClassKeyMap

class TaggedFactory(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) {
    fun fromActivity(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        check(kind == 12) { "Not a view-model factory: kind $kind" }
        val keys = first as ClassKeyMap
        val builder = second as ScopedBuilder
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val component = builder.build(extras.createSavedStateHandle())
                @Suppress("UNCHECKED_CAST")
                val created = component.create(modelClass) as T?
                if (created != null) return created
                check(!keys.contains(modelClass)) { "No binding for the Hilt view model ${modelClass.name}" }
                return delegate.create(modelClass, extras)
            }
        }
    }
}
