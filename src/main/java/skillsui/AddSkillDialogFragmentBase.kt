package skillsui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.milarex.android.visit.profile.R
import gallery.DispatchingClickListener

/**
 * Base of the add skill dialog: a full-screen dialog fragment whose style is set before it is
 * shown. Its add button adds the typed skill (the merged click listener's kind 23).
 */
abstract class AddSkillDialogFragmentBase : DialogFragment() {
    /** Sets the dialog's style. */
    fun s0(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.add_skill_button).setOnClickListener(DispatchingClickListener(23, this))
    }
}
