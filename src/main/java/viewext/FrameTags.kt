package viewext

import android.view.View
import com.google.android.gms.internal.measurement.I1_2
import forms.bindSaveButton as bindSave
import header.SaveableState
import uihelpers.getViewTagMap

/** Props of list sheets and post editors' buttons (I1_2 bindings: the root view is s). */
object FrameTags {
    @JvmStatic
    fun spaceValues(binding: I1_2): MutableMap<String, Any?> = getViewTagMap(checkNotNull(binding.s))

    @JvmStatic
    fun postValues(binding: I1_2): MutableMap<String, Any?> = getViewTagMap(checkNotNull(binding.s))

    /** The save button (t) is enabled while the values can be saved and nothing is saving. */
    @JvmStatic
    fun bindSaveButton(binding: I1_2, state: SaveableState) {
        bindSave(binding.t as View, state)
    }
}
