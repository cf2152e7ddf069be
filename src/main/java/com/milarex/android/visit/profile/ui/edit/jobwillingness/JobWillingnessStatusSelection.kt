package com.milarex.android.visit.profile.ui.edit.jobwillingness

import com.milarex.android.visit.profile.ui.view.ProfileJobWillingnessStatusSelectView
import schema.JobWillingnessStatus

/** Sets the handler the select view calls with the status the user tapped. */
fun ProfileJobWillingnessStatusSelectView.setOnJobWillingnessStatusSelected(listener: (JobWillingnessStatus) -> Unit) {
    onJobWillingnessStatusSelected = listener
}
