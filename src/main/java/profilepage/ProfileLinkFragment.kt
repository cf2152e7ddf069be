package profilepage

import android.content.Context
import androidx.fragment.app.Fragment
import constants.Constants

/** A profile screen with links to web pages: the app's constants name their URLs. */
open class ProfileLinkFragment : Fragment() {
    val visitConstants = Constants()

    fun d0(): Context = requireContext()
}
