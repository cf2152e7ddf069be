package listeners

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.interest.ui.EditInterestFragment

/** Kind 5: the interest editing screen's "save" answer saves the selection and leaves. */
class FragmentDialogListener(private val kind: Int, private val fragment: EditInterestFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        check(kind == 5) { "FragmentDialogListener kind $kind" }
        fragment.viewModel.submit()
        fragment.findNavController().navigateUp()
    }
}
