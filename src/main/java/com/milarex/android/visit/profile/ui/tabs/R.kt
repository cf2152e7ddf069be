package com.milarex.android.visit.profile.ui.tabs

/** The profile tabs module's resources, as the app's resources declare them. */
object R {
    object layout {
        const val wrapper_epoxy_recyclerview = com.milarex.android.visit.R.layout.wrapper_epoxy_recyclerview
    }

    object style {
        const val HalfPageDialog = com.milarex.android.visit.R.style.HalfPageDialog
    }
}
