package academic

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.history.legacy.academic.AcademicRecordDialogFragment
import factories.ViewModelFactories
import wd.BaseDialogFragment

/**
 * Hilt's generated base of the academic record dialog (the processor's output is not in the
 * sources): the dialog injects nothing, and its view models come from the app's view-model
 * component. It also stands in for the layout's two-way binding, which the dialog relies on: the
 * end date fields' text reaches the view model.
 */
abstract class BaseAcademicRecordDialogFragment : BaseDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = (this as? AcademicRecordDialogFragment)?.viewModel ?: return
        view.findViewById<EditText>(R.id.academic_record_end_date_year).doAfterTextChanged { viewModel.endDateYear = it.toString() }
        view.findViewById<EditText>(R.id.academic_record_end_date_day).doAfterTextChanged { viewModel.endDateDay = it.toString() }
    }
}
