package fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment's navigation arguments (navArgs' source). */
object FragmentHelpers {
    @JvmStatic
    fun findArgs(fragment: Fragment): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
