/*
 * Extension setters through which this package hands the privacy status dropdown and the
 * experience dropdown their selection handlers; a call replaces the handler set before.
 */
package com.milarex.android.visit.profile.ui.edit.numberoutput

import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView

internal fun ProfilePrivacyStatusDropdownView.setOnPrivacyStatusSelected(listener: (PrivacyStatus) -> Unit) {
    onPrivacyStatusSelected = listener
}

internal fun MitaTiaDropdownView.setOnExperienceSelected(listener: (ExperienceItem) -> Unit) {
    onExperienceSelected = listener
}
