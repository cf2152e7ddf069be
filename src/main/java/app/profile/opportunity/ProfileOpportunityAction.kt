package app.profile.opportunity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityController
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityDropdownView

/** The opportunity sheet's cancel button: the sheet closes and the dropdown keeps its choice. */
internal class ProfileOpportunityAction(
    @Suppress("unused") private val controller: ProfileOpportunityController,
    @Suppress("unused") private val dropdown: ProfileOpportunityDropdownView,
    private val dialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}
