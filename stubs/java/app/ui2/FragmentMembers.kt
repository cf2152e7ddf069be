// Stand-ins for androidx.fragment.app.Fragment's members under their minified names, as the
// company tabs call them: d0 is requireContext, e0 requireParentFragment and B
// getViewLifecycleOwner.
package app.ui2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun Fragment.d0(): Context = requireContext()

fun Fragment.e0(): Fragment = requireParentFragment()

fun Fragment.B(): LifecycleOwner = viewLifecycleOwner
