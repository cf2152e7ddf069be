package emailui

import android.view.View
import androidx.viewbinding.ViewBinding

/** The e-mail welcome screen's binding: its content layout and the coordinator messages show on. */
interface EmailWelcomeBinding : ViewBinding {
    val content: View
    val coordinator: View

    fun bind(state: Any?)
}
