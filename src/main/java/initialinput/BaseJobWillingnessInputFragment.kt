package initialinput

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

/** Base of the job willingness input screens: a fragment drawn in its own [theme]. */
abstract class BaseJobWillingnessInputFragment : Fragment() {
    /** The style the screen's views are inflated with; 0 keeps the host's theme. */
    var theme: Int = 0

    /** Extra analytics parameters of the screen; none by default. */
    open val trackingParams: Map<String, *>? get() = null

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return if (theme == 0) inflater else inflater.cloneInContext(ContextThemeWrapper(inflater.context, theme))
    }
}
