package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView

/**
 * View binding of the skills dialog's layout (skills_dialog).
 */
internal class SkillsDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val privacyStatusDropdown: ProfilePrivacyStatusDropdownView,
    @JvmField val recyclerView: EpoxyRecyclerView,
) {
    /** Applies the bound handlers: "onCloseClicked" becomes the close button's click handler. */
    fun executeBindings(values: Map<String, Any?>) {
        closeButton.setOnClickListener(values["onCloseClicked"] as View.OnClickListener?)
    }
}
