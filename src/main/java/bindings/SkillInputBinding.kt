package bindings

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The views of the skill input: the text field. */
class SkillInputBinding(@JvmField val root: View, @JvmField val skillInput: EditText) : ViewBinding {
    override fun getRoot(): View = root
}
