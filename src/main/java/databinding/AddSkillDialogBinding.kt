package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.design.widget.IconButton

/**
 * View binding of the add skill dialog's layout (add_skill_dialog); the dialog fills it in after
 * its lookups.
 */
class AddSkillDialogBinding {
    lateinit var root: ConstraintLayout
    lateinit var editText: TextInputEditText
    lateinit var closeButton: IconButton
}
