package builders

import androidx.lifecycle.SavedStateHandle
import app.callback.AppComponent
import app.callback.SharedComponent
import app.callback.ViewModelComponent

/**
 * The generated builder of the view-model component (kind 19): one component per view model,
 * with that view model's SavedStateHandle.
 */
class ScopedBuilder(private val component: AppComponent, private val kind: Int, private val retained: SharedComponent) {
    fun build(handle: SavedStateHandle): ViewModelComponent {
        check(kind == 19) { "Not a view-model component builder: kind $kind" }
        return ViewModelComponent(component, retained, handle)
    }
}
