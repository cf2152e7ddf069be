package jobwillingnessedit

import androidx.fragment.app.DialogFragment
import bindingstate.rootTagMap
import layoutbinding.FragmentProfileJobWillingnessEditBinding
import tagging.TaggedDependent

/**
 * Base of the job willingness editor: a full-screen dialog fragment whose style is set before it
 * is shown. Its injected fields are filled by the app's component when it attaches.
 */
abstract class HiltBaseFragment : DialogFragment() {
    /** The binding of the current view; null while there is no view. */
    val viewBinding: FragmentProfileJobWillingnessEditBinding?
        get() = view?.let { rootTagMap(it)[FragmentProfileJobWillingnessEditBinding.KEY] as? FragmentProfileJobWillingnessEditBinding }

    /** The name the screen is tracked under: its tag name. */
    val screenName: String
        get() = (this as? TaggedDependent)?.getTagName() ?: javaClass.simpleName

    fun setThemeResource(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }
}
