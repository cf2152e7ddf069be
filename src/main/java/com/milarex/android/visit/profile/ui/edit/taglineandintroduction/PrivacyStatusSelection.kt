package com.milarex.android.visit.profile.ui.edit.taglineandintroduction

import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView

/** Sets the handler the dropdown calls with the privacy status the user picked. */
internal fun ProfilePrivacyStatusDropdownView.setOnPrivacyStatusSelected(listener: (PrivacyStatus) -> Unit) {
    onPrivacyStatusSelected = listener
}
