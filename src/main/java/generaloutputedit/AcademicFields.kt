package generaloutputedit

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import viewbinding.ProfileGeneralOutputEditBinding

/**
 * Base of the general output editor, in the place of its generated bases (Hilt's, with nothing to
 * inject, and the layout's data binding): once the view exists it shows the form's url, months, job
 * and who may see it, which the editor's own collectors (its texts) leave to the binding, and a
 * toast when the server refuses.
 */
abstract class AcademicFields : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileGeneralOutputEditBinding.bound(view)
        val vm = (this as ProfileGeneralOutputEditDialogFragment).vm
        viewLifecycleOwner.lifecycleScope.launch { vm.form.filterNotNull().collect(binding::bindForm) }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.failed.collect { Toast.makeText(context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show() }
        }
    }
}
