/*
 * Inflates the occupation type dialog's layout and hands back its list and confirm button, looked
 * up by id, in one binding.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the occupation type dialog (layout occupation_type_dialog): the list and confirm. */
class OccupationTypeDialogBinding(
    private val root: LinearLayout,
    val recyclerView: EpoxyRecyclerView,
    val confirmButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater): OccupationTypeDialogBinding {
            // Inflates without a parent and unattached, so the caller must place the root in its
            // dialog. The cast throws if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.occupation_type_dialog, null, false) as LinearLayout
            return OccupationTypeDialogBinding(root, root.requireView(R.id.occupation_type_dialog_list), root.requireView(R.id.occupation_type_dialog_confirm))
        }
    }
}
