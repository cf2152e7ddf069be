package app.data

import android.view.View

/** The profile screen's header views: its toolbar. */
class ProfileHeader(@JvmField val toolbar: View)
