package delegates

import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import com.milarex.android.visit.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** A flag of the post screen that hides its apply button while true; a change applies to the shown view. */
class ObservableFlagDelegate(private val fragment: Fragment, initial: Boolean) : ObservableProperty<Boolean>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        fragment.view?.findViewById<View>(R.id.bookmark)?.isInvisible = newValue
    }
}
