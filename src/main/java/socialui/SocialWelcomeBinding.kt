package socialui

import android.view.View
import androidx.viewbinding.ViewBinding

/** The social welcome screen's binding: its content layout. */
interface SocialWelcomeBinding : ViewBinding {
    val content: View

    fun bind(state: Any?)
}
