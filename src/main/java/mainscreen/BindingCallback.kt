package mainscreen

import android.view.View
import com.milarex.android.visit.ui.BadgeView
import com.milarex.android.visit.ui.main.MainActivity

/**
 * Binds a selected slice of the main state to the tab badges. Built with the binding first it
 * shows the action-list count (hidden at zero); built with the activity first it shows the job
 * badge while there is a new job.
 */
class BindingCallback private constructor(
    private val activity: MainActivity,
    @Suppress("unused") private val binding: Any,
    private val showsCount: Boolean,
) : (Any?) -> Unit {
    constructor(binding: Any, activity: MainActivity) : this(activity, binding, true)

    constructor(activity: MainActivity, binding: Any) : this(activity, binding, false)

    override fun invoke(value: Any?) {
        if (showsCount) {
            val count = value as? Int ?: 0
            val badge = activity.entryCountBadgeState.view as BadgeView
            badge.setBadgeCount(count)
            badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        } else {
            val badge = activity.entryBadgeState.view as BadgeView
            badge.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
